package unnamed;

/**
 * The listeners added to one boolean value: a {@link ListenerList} under the name its users give
 * it.
 */
public class ValueListenerList extends ListenerList {
}
