package unnamed;

/**
 * The listeners of a value that changes; see {@link ListenerList}.
 */
public class ValueChangeSupport extends ListenerList {
    public ValueChangeSupport() {
    }
}
