package unnamed;

import java.util.Collection;

public class FadeOutDragAction extends FadeEdgeDragAction {
    protected boolean flag;

    public FadeOutDragAction(CurveShape curveShape, AbstractClipFadeTool abstractClipFadeTool, Collection collection, StretchableEvent stretchableEvent, double value, boolean flag)
    {
        super(curveShape, abstractClipFadeTool, collection, stretchableEvent, value);
        this.flag = flag;
    }

    // AA-TODO Object getItems()

    // AA-TODO void applyAmount(double value)
}
