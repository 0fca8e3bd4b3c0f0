package unnamed;

/**
 * Handler of an event source's events; the argument describes the event. A handler can be
 * added wherever a value listener is taken.
 */
@FunctionalInterface
public interface EventHandler<T extends EventArgs> extends ModulationSource<T> {
}
