package unnamed;

/**
 * What a launch or stop request does: the project's default command, or switching off.
 */
public enum LaunchCommand {
    DEFAULT,
    OFF
}
