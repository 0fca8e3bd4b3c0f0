package unnamed;

import java.util.Collection;

/**
 * What a drag of a fade's length or curve works on: the curve, the tool, the items, the fade's event and the amount.
 */
public abstract class FadeEdgeDragAction {
    protected CurveShape curveShape;

    protected AbstractClipFadeTool abstractClipFadeTool;

    protected Collection collection;

    protected StretchableEvent stretchableEvent;

    protected double value;

    protected FadeEdgeDragAction(CurveShape curveShape, AbstractClipFadeTool abstractClipFadeTool, Collection collection, StretchableEvent stretchableEvent, double value)
    {
        this.curveShape = curveShape;
        this.abstractClipFadeTool = abstractClipFadeTool;
        this.collection = collection;
        this.stretchableEvent = stretchableEvent;
        this.value = value;
    }
}
