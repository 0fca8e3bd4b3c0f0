package unnamed;

/**
 * The editor of a device panel's item tree: replaces the selected item by another kind of item,
 * wraps it in a container, unwraps it, or makes it the panel's root.
 */
public interface PanelEditor {
    void replaceWithBox();

    void replaceWithGrid();

    void replaceWithMenu();

    void replaceWithPopup();

    void replaceWithButtonGroup();

    void replaceWithDeviceChain();

    void makeRoot();

    void unwrap();

    void wrapInGrid();

    void wrapInBox();

    void wrapInStack();

    void wrapInClickable();

    void wrapInColoring();
}
