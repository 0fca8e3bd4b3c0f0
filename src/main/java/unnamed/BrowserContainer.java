package unnamed;

/**
 * What holds the items of a browser: items register themselves with it once they are set up.
 */
public interface BrowserContainer {
    void addItem(BrowserItemBase item);
}
