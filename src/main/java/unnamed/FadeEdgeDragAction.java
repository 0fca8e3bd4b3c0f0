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

    public Collection getItems()
    {
        return collection;
    }

    /**
     * One more step of the same drag: the step is added to the drag's amount and applied to the
     * items, so a continuous drag stays one action.
     */
    public void applyAmount(double amount)
    {
        this.value += amount;
        applyStep(amount);
    }

    protected abstract void applyStep(double amount);
}
