package unnamed;

import java.util.Collection;

public class FadeInCurveDragAction {
    protected CurveShape curveShape;

    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    protected StretchableEvent stretchableEvent;

    protected double value;

    public FadeInCurveDragAction(CurveShape curveShape, AbstractClipFadeTool abstractClipFadeTool, Collection collection, StretchableEvent stretchableEvent, double value)
    {
        this.curveShape = curveShape;
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
        this.stretchableEvent = stretchableEvent;
        this.value = value;
    }

    // AA-TODO Object getItems()

    // AA-TODO void applyAmount(double value)
}
