package unnamed;

/**
 * What a device selector binding is configured with: where its events go and the selection it was given.
 */
public interface BindingConfig {
    void addEventHandler(EventHandler handler);
    ItemSelection getExplicitSelection();
}
