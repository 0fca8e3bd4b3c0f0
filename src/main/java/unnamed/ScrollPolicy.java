package unnamed;

/**
 * When a scroll pane shows its scroll bar in one direction.
 */
public enum ScrollPolicy {
    /** No scroll bar; the content is not scrolled that way. */
    NEVER,
    /** A scroll bar only while the content is larger than the pane. */
    WHEN_NEEDED
}
