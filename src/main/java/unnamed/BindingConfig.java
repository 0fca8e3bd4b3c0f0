package unnamed;

/**
 * What a device selector binding is configured with: where its events go and the selection it was given.
 */
public interface BindingConfig {
    void addEventHandler(EventHandler handler);
    void removeEventHandler(EventHandler handler);
    /** The source of the events the binding handles; its event scope defers the binding's updates. */
    Object getEventSource();
    ItemSelection getExplicitSelection();
    /** The view context the binding is made in; its application gives the state provider. */
    ViewContext getContext();
}
