package unnamed;

/**
 * The tree of a view (the test runner's tree of tests).
 */
public class TreeWidget extends TreeTableView {

    public static TreeWidget create() {
        return new TreeWidget();
    }
}
