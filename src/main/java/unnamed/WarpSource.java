package unnamed;

/**
 * The warp of a clip's grid: the context it warps in, and where a position of the grid maps to.
 */
public interface WarpSource {
    Context getContext();

    double mapPosition(Grid grid, double position, Context context);
}
