package unnamed;

/**
 * Root of the watchable types. It has no members; Watchable builds on it.
 */
public interface WatchableBase
{
}
