package unnamed;

/**
 * Keeps the value listeners of one object: a listener list of ValueListeners, told of each change
 * as {@link ListenerList#fireValueChanged} tells them (AbstractContainer2 keeps one per container
 * for its active value).
 */
public class ValueListenerSupport extends ListenerList<ValueListener> {
}
