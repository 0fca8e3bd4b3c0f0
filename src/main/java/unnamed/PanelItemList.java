package unnamed;

/**
 * A panel item that holds a list of panel items, into which the panel editor's insert menu puts
 * the item chosen.
 */
public interface PanelItemList {
    void insertItem(PanelItem item);
}
