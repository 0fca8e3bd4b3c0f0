package unnamed;

/**
 * The value of a clip that a selection renderer paints.
 */
public interface ClipValue {
}
