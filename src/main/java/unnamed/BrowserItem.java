package unnamed;

/**
 * An entry that the library browser lists (a module, a plug-in device): the icon it is shown with.
 */
public interface BrowserItem {
    /**
     * The icon file of the entry, relative to the icon folder (for example "browser/module.svg").
     */
    String getIconPath();
}
