package unnamed;

/**
 * A row of a tree widget: the path from the root to the value the row shows.
 */
public class TreeItem extends NodePath {

    public TreeItem(final Object value) {
        super(value);
    }

    public TreeItem(final TreeItem parent, final Object value) {
        super(parent, value);
    }

    public Object getValue() {
        return getItem();
    }
}
