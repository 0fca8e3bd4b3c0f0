package unnamed;

/**
 * The show events a timeline widget handles: the open resource is asked to be shown.
 */
public enum ShowEvent {
    REQUESTED
}
