package unnamed;

import java.util.Collection;

public class FadeInCurveDragAction extends FadeEdgeDragAction {
    public FadeInCurveDragAction(CurveShape curveShape, AbstractClipFadeTool abstractClipFadeTool, Collection collection, StretchableEvent stretchableEvent, double value)
    {
        super(curveShape, abstractClipFadeTool, collection, stretchableEvent, value);
    }

    // AA-TODO Object getItems()

    // AA-TODO void applyAmount(double value)
}
