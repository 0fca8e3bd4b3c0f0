package unnamed;

/**
 * Hears of the changes of a binding of a bus channel to a port.
 */
public interface BindingListener {
}
