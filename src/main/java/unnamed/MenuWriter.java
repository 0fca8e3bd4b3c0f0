package unnamed;

/**
 * Where a menu's entries are written, in order: labels, separators and items, each item naming
 * its callback by the index it has in the collector's list of callbacks.
 */
public interface MenuWriter {
    void addLabel(String title);

    void addSeparator();

    void addAction(String title, int actionIndex);

    void addItem(String title, boolean hasAction, int actionIndex);

    void addCheckItem(String title, boolean hasAction, boolean checked, int actionIndex);
}
