package unnamed;

/**
 * Paste target. Implemented by ClipboardInsertionFactory, NestedDeviceChainWidget.
 */
public interface PasteTarget {
}
