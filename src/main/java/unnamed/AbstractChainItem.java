package unnamed;

/**
 * Base of the items a list shows for a named filter (a collection folder's result): the filter it
 * stands for, the id and colour index taken from it when its state is updated, and whether the item
 * is complete.
 */
public abstract class AbstractChainItem extends SortableItem {
    private NamedFilterRef source;
    private int sourceId;
    private int colorIndex;
    private boolean complete;

    protected AbstractChainItem() {
    }

    public NamedFilterRef getSource() {
        return source;
    }

    protected void setSource(final NamedFilterRef source) {
        this.source = source;
    }

    /**
     * Takes the filter's numeric id and colour index; an item without a filter keeps none.
     */
    protected void updateState() {
        sourceId = source != null ? source.getNumericId() : 0;
        colorIndex = source != null ? source.getColorIndex() : 0;
    }

    public int getSourceId() {
        return sourceId;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public void complete() {
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }

    /** A copy of this item for sorted lists: a deep copy ({@link #asSortableItem()}). */
    public SortableItem createSortableCopy() {
        return asSortableItem();
    }
}
