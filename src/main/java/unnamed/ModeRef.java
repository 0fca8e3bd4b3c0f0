package unnamed;

/**
 * A workflow mode as an entry of a workflow layer's list of modes.
 */
public interface ModeRef {
}
