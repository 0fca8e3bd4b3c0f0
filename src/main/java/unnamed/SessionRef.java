package unnamed;

/**
 * A session that a track's content plays in (the secondary, comparison session among them), as
 * AbstractSelectableWidget reads it: its spec holds the session's items.
 */
public interface SessionRef {
    SessionSpec getSpec();
}
