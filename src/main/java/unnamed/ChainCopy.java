/*
 * Builds copies of a chain item on the event dispatch thread. createFrom sets the source
 * reference, updates state, completes the copy and asserts it is complete. Both copy hooks route
 * through copy, which rebuilds from the current source.
 */
package unnamed;

public class ChainCopy extends AbstractChainItem implements CopyableItem, ListModel {
    public static ChainCopy createFrom(NamedFilterRef chainSliceRef) {
        assert Asserts2.verify(DeviceLibrary.isEventDispatchThread());

        ChainCopy copy = new ChainCopy();
        copy.initFrom(chainSliceRef);
        copy.complete();
        assert Asserts2.verify(copy.isComplete());

        return copy;
    }

    protected ChainCopy() {
    }

    protected final void initFrom(NamedFilterRef macroRef) {
        super.setSource(macroRef);
        this.updateState();
    }

    public ChainCopy copy() {
        return createFrom(this.getSource());
    }

    @Override
    public SortableItem createSortableCopy() {
        return this.copy();
    }

    @Override
    public ContentItem createContentCopy() {
        return this.copy();
    }
}
