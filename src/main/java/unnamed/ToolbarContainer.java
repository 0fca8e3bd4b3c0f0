package unnamed;

public interface ToolbarContainer {
    /** A toolbar row: the items side by side, the spacing apart. */
    static LinearLayout row(final int spacing, final Target[] items) {
        return LinearLayout.horizontal(spacing, items);
    }

    void clear();

    void addItem(IconButton iconButton);
}
