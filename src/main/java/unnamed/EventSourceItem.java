package unnamed;

/**
 * An item that events are sent from.
 */
public interface EventSourceItem {
}
