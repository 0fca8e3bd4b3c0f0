package unnamed;

import java.util.Set;

public class DeferredInvocation2 {
    protected ArrangerClipTimeSelection arrangerClipTimeSelection;

    protected Set set;

    public DeferredInvocation2(ArrangerClipTimeSelection arrangerClipTimeSelection, Set set)
    {
        this.arrangerClipTimeSelection = arrangerClipTimeSelection;
        this.set = set;
    }
}
