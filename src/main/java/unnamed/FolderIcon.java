package unnamed;

/**
 * The icon a folder of the library shows, by its icon name.
 */
public interface FolderIcon {
    String getIconName();
}
