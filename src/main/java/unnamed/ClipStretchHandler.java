package unnamed;

import java.util.Collection;

public class ClipStretchHandler {
    protected Collection collection;

    protected double value;

    protected double value2;

    protected double value3;

    protected double value4;

    protected StretchAnchorMode2 stretchAnchorMode2;

    protected ActionContext actionContext;

    protected ArrangerClipTimeSelection arrangerClipTimeSelection;

    public ClipStretchHandler(Collection collection, double value, double value2, double value3, double value4, StretchAnchorMode2 stretchAnchorMode2, ActionContext actionContext, ArrangerClipTimeSelection arrangerClipTimeSelection)
    {
        this.collection = collection;
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.stretchAnchorMode2 = stretchAnchorMode2;
        this.actionContext = actionContext;
        this.arrangerClipTimeSelection = arrangerClipTimeSelection;
    }
}
