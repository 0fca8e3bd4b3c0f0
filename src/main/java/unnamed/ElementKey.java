package unnamed;

/**
 * A folder of an item's location, as a metadata record lists them: its label, its icon, and the
 * action that filters the browser by it.
 */
public interface ElementKey {
    String getLabel();

    /**
     * The folder's icon; null for a folder that has none.
     */
    FolderIcon getIcon();

    KeyHandle filterAction();
}
