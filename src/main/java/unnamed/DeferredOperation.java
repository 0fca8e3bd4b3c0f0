package unnamed;

/**
 * Deferred operation. Held and passed on by ClipLauncherOps, which call no members on it.
 */
public interface DeferredOperation {
}
