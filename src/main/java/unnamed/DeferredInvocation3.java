package unnamed;

import java.util.Set;

public class DeferredInvocation3 {
    protected ArrangerClipTimeSelection arrangerClipTimeSelection;

    protected Set set;

    public DeferredInvocation3(ArrangerClipTimeSelection arrangerClipTimeSelection, Set set)
    {
        this.arrangerClipTimeSelection = arrangerClipTimeSelection;
        this.set = set;
    }
}
