package unnamed;

/**
 * How drawn items snap to the grid: to its absolute lines, or relative to where the drag started.
 */
public interface GridMode {
    boolean isAbsolute();
}
