package unnamed;

/**
 * The resource events a timeline widget handles: the open resource changed.
 */
public enum ResourceEvent {
    CHANGED
}
