package unnamed;

/**
 * A node of the browser's tree: a child of a browser folder (BrowserFolder.getChild).
 */
public interface BrowserNode {
}
