package unnamed;

/**
 * The run state of a remote control surface.
 */
public interface RunStateValue {
}
