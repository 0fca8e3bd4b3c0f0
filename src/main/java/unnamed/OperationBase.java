package unnamed;

/**
 * An insertion carried out as an operation, such as the import of a palette: a paste job under the
 * name the import targets give it.
 */
public abstract class OperationBase extends PasteJob {
    protected OperationBase(final PluginSlot site, final InsertionPoint2 insertionPoint, final int gestureId) {
        super(site, insertionPoint, gestureId);
    }
}
