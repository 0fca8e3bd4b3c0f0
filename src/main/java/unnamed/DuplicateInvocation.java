package unnamed;

public class DuplicateInvocation {
    protected ArrangerClipTimeSelection arrangerClipTimeSelection;

    public DuplicateInvocation(ArrangerClipTimeSelection arrangerClipTimeSelection)
    {
        this.arrangerClipTimeSelection = arrangerClipTimeSelection;
    }
}
