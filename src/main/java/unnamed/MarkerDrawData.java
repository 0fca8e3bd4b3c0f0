package unnamed;

/**
 * The drawing state of a marker grid line.
 */
public interface MarkerDrawData extends DrawData {
}
