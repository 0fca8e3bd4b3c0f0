package unnamed;

import java.util.Collection;

public class FadeInDragAction {
    protected CurveShape curveShape;

    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    protected StretchableEvent stretchableEvent;

    protected double value;

    protected boolean flag;

    public FadeInDragAction(CurveShape curveShape, AbstractClipFadeTool abstractClipFadeTool, Collection collection, StretchableEvent stretchableEvent, double value, boolean flag)
    {
        this.curveShape = curveShape;
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
        this.stretchableEvent = stretchableEvent;
        this.value = value;
        this.flag = flag;
    }

    // AA-TODO Object getItems()

    // AA-TODO void applyAmount(double value)
}
