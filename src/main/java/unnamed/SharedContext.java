package unnamed;

/**
 * The context a display shares with the windows it opens (Display2.getSharedContext); a display
 * makes its own when it is built.
 */
public interface SharedContext {
    /** A new context, shared by nobody yet. */
    static SharedContext create() {
        return new SharedContext() {
        };
    }
}
