package unnamed;

/**
 * Scene bank. Held and passed on by ClipLauncherSource, which call no members on it.
 */
public interface SceneBank {
}
