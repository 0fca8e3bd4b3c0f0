package unnamed;

/**
 * A control kept in step with the others of its {@link DeferredSlot}: at the end of an event each
 * one is synced to the one changed first.
 */
public interface LinkedControl
{
    boolean isDisposed();

    /**
     * Takes over the state of the primary control.
     */
    void syncWith(LinkedControl primary);
}
