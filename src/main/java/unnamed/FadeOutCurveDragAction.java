/*
 * Fade-out curve step of a fade edge drag: the tool receives only each step's amount, not the
 * running total, together with the flag fixed at construction.
 */
package unnamed;

import java.util.Collection;

public class FadeOutCurveDragAction extends FadeEdgeDragAction {
    protected boolean flag;

    public FadeOutCurveDragAction(CurveShape curveShape, AbstractClipFadeTool abstractClipFadeTool, Collection collection, StretchableEvent stretchableEvent, double value, boolean flag)
    {
        super(curveShape, abstractClipFadeTool, collection, stretchableEvent, value);
        this.flag = flag;
    }

    @Override
    protected void applyStep(double amount)
    {
        abstractClipFadeTool.applyFadeOutCurve(collection, stretchableEvent, amount, flag, null);
    }
}
