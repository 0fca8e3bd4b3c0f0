package unnamed;

/**
 * A region of a layout. Whether it can be resized is its own.
 */
public interface Region {
    boolean isResizable();
}
