package unnamed;

/**
 * The view a grid is shown in, as the pending actions over grids name it (ListItemsVisitor records
 * each grid's view label).
 */
public interface GridView {
    /** The label the view shows for its grid. */
    String getLabel();
}
