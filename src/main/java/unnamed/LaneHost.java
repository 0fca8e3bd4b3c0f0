package unnamed;

/**
 * Marks a hit state that belongs to one lane of a renderer (a connector, a clip and a row).
 */
public interface LaneHost {
}
