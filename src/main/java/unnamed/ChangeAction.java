package unnamed;

/**
 * Listens, for a named target, to the list its owner formats names against: any change there can
 * change how the target's name shows, so each one tells the target's listeners again.
 */
public class ChangeAction implements ActionRef {
    private final NamedTarget target;

    public ChangeAction(final NamedTarget target) {
        this.target = target;
    }

    /** Tells the target's listeners its value again (setValue fires on every call). */
    private void changed() {
        target.setValue(target.getValue());
    }

    @Override
    public void addedAsListenerTo(final IndexedCollection collection) {
        changed();
    }

    @Override
    public void aboutToRemoveAsListenerFrom(final IndexedCollection collection) {
        changed();
    }

    @Override
    public void insertedItems(final IndexedCollection collection, final int index, final int count) {
        changed();
    }

    @Override
    public void aboutToRemoveItems(final IndexedCollection collection, final int index, final int count) {
        changed();
    }

    @Override
    public void aboutToChangeItems(final IndexedCollection collection, final int index, final int count) {
        changed();
    }

    @Override
    public void changedItems(final IndexedCollection collection, final int index, final int count) {
        changed();
    }
}
