/*
 * Fade-in curve step of a fade edge drag: applyAmount first adds the step to the running value,
 * then this hands only that step to the tool.
 */
package unnamed;

import java.util.Collection;

public class FadeInCurveDragAction extends FadeEdgeDragAction {
    public FadeInCurveDragAction(CurveShape curveShape, AbstractClipFadeTool abstractClipFadeTool, Collection collection, StretchableEvent stretchableEvent, double value)
    {
        super(curveShape, abstractClipFadeTool, collection, stretchableEvent, value);
    }

    @Override
    protected void applyStep(double amount)
    {
        abstractClipFadeTool.applyFadeInCurve(collection, stretchableEvent, amount, null);
    }
}
