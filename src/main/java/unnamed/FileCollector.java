package unnamed;

import java.util.List;

/**
 * Takes the files out of what the clipboard (or a drag) holds. Each collector names the kinds of
 * clipboard item it accepts and the kinds of file item it makes of them.
 */
public abstract class FileCollector {

    public abstract Class[] getSupportedFileTypes();

    public abstract Class[] getFileItemTypes();

    /**
     * Adds a file item to fileItems for each accepted item of the holder; items it does not take
     * may go to otherItems.
     */
    protected abstract void collect(Clipboard dataHolder, List fileItems, List otherItems);
}
