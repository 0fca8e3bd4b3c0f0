package unnamed;

/**
 * A session that a track's content plays in (the secondary, comparison session among them), as
 * AbstractSelectableWidget reads it: its spec holds the session's items.
 */
public interface SessionRef {
    SessionSpec getSpec();

    /** The index of the session's default lane, used when a lane widget names none. */
    int getDefaultIndex();
}
