/*
 * Fade-out time step of a fade edge drag: each step's amount goes to the tool with the fixed flag
 * and the curve shape stored at construction.
 */
package unnamed;

import java.util.Collection;

public class FadeOutDragAction extends FadeEdgeDragAction {
    protected boolean flag;

    public FadeOutDragAction(CurveShape curveShape, AbstractClipFadeTool abstractClipFadeTool, Collection collection, StretchableEvent stretchableEvent, double value, boolean flag)
    {
        super(curveShape, abstractClipFadeTool, collection, stretchableEvent, value);
        this.flag = flag;
    }

    @Override
    protected void applyStep(double amount)
    {
        abstractClipFadeTool.applyFadeOutTime(collection, stretchableEvent, amount, flag, curveShape, null);
    }
}
