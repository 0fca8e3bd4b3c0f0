package unnamed;

/**
 * Launcher insertion context. Held and passed on by ChannelTrack, which call no members on it.
 */
public interface LauncherInsertionContext {
}
