/*
 * Fade-in time step of a fade edge drag: each step amount goes to the tool's fade-in time call,
 * with the flag fixed when the drag began.
 */
package unnamed;

import java.util.Collection;

public class FadeInDragAction extends FadeEdgeDragAction {
    protected boolean flag;

    public FadeInDragAction(CurveShape curveShape, AbstractClipFadeTool abstractClipFadeTool, Collection collection, StretchableEvent stretchableEvent, double value, boolean flag)
    {
        super(curveShape, abstractClipFadeTool, collection, stretchableEvent, value);
        this.flag = flag;
    }

    @Override
    protected void applyStep(double amount)
    {
        abstractClipFadeTool.applyFadeInTime(collection, stretchableEvent, amount, flag, null);
    }
}
