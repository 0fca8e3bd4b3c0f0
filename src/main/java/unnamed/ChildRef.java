package unnamed;

/**
 * Child ref. Held and passed on by ControlSurfaceSettingsCategory, which call no members on it.
 */
public interface ChildRef {
}
