package unnamed;

/**
 * A batch of draw calls that a clip renderer's draw cache paints into.
 */
public interface Batch {
}
