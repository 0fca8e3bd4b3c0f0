package unnamed;

/**
 * A device chain, or a parameter, as a resource of its device that tells listeners of its
 * changes, as a controller observes its displayed value.
 */
public interface ChainView extends ResourceOwner, ChainAccess {
    void addListener(EventHandler<EventArgs> listener);

    void removeListener(EventHandler<EventArgs> listener);
}
