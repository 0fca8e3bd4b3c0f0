package unnamed;

/**
 * The search field above a tree view: the field and the tree it filters share one filter factory,
 * which the tree makes the filters of its nodes with.
 */
public class TreeFilterField extends TextFieldView {
    private TreeTableView treeView;
    private TreeFilterFactory filterFactory;

    public TreeFilterField() {
    }

    public static TreeFilterField create() {
        return new TreeFilterField();
    }

    public TreeTableView getTreeView() {
        return treeView;
    }

    /** The tree the field filters; it takes the factory set before. */
    public void setTreeView(final TreeTableView treeView) {
        this.treeView = treeView;
        if (treeView != null && filterFactory != null) {
            treeView.setFilterFactory(filterFactory);
        }
    }

    public TreeFilterFactory getFilterFactory() {
        return filterFactory;
    }

    /** The factory the tree makes its node filters with; handed on to the tree when there is one. */
    public void setFilterFactory(final TreeFilterFactory filterFactory) {
        this.filterFactory = filterFactory;
        if (treeView != null) {
            treeView.setFilterFactory(filterFactory);
        }
    }
}
