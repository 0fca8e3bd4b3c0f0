package unnamed;

/**
 * A source of property change notifications.
 */
public interface PropertyChangeSource {
}
