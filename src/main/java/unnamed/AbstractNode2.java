/*
 * Implements Categorized by routing every accessor to one of two sources: the subclass-supplied
 * getBody() or getFallback(). The base getFallback() throws, so a subclass that never overrides it
 * fails on the first descriptor-side call, such as getDescriptor() or getFlags().
 */
package unnamed;

/**
 * Descriptor-typed accessors delegate to {@link #getFallback()}, copy-typed ones to {@link #getBody()}.
 */
public abstract class AbstractNode2 extends SortableItem implements Categorized {
    protected final void setUp() {
    }

    protected AbstractNode2() {
    }

    public abstract CategorizedItem getBody();

    /**
     * Throws IllegalStateException unless a subclass overrides it; six accessors here depend on
     * it.
     */
    public CategorizedItemType getFallback() {
        throw new IllegalStateException();
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return getFallback();
    }

    @Override
    public com.drarovan.ramona.core.Res asResource() {
        return getBody();
    }

    @Override
    public FolderResBase getFolderResBase() {
        return getFallback();
    }

    @Override
    public SortableItem asSortableItem() {
        return getBody();
    }

    @Override
    public SlotDescriptor getSlot() {
        return getFallback();
    }

    @Override
    public ContentItem getPort() {
        return getBody();
    }

    @Override
    public ListItemDescriptor getListItemDescriptor() {
        return getFallback();
    }

    @Override
    public ListItem asListItem() {
        return getBody();
    }

    @Override
    public ResourceRef3 getResourceRef() {
        return getFallback();
    }

    @Override
    public DeviceRef getMode() {
        return getBody();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getResult() {
        return getBody();
    }

    @Override
    public ItemFactory getFlags() {
        return getFallback();
    }

    /**
     * Returns the object from getBody() itself; no copy is made here.
     */
    @Override
    public Object clone() {
        return getBody();
    }
}
