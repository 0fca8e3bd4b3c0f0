package unnamed;

/**
 * Where, relative to the widget under it, a drop lands.
 */
public interface DropPosition {
}
