package unnamed;

/**
 * The colours a track header shows in its current state, as its header layer keeps them.
 */
public interface ColorState {
}
