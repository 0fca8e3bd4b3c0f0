package unnamed;

/**
 * The value types of grid style fields.
 */
public final class GridValueTypes {
    /** The type of the grid style objects a field refers to. */
    public static final ItemFactory GRID = new ItemFactory("grid_style", 3267) {
    };

    private GridValueTypes() {
    }
}
