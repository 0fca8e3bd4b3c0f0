package unnamed;

import java.io.File;

/**
 * An item of a browser container: a named file of the library. It is set up with its container,
 * name and path, then registered with the container; refreshing it reads again whether its file
 * is there.
 */
public abstract class BrowserItemBase {
    private BrowserContainer container;
    private String name;
    protected String entryPath;
    private boolean registered;
    private boolean available;

    protected void init(final BrowserContainer container, final String name, final String filePath) {
        this.container = container;
        this.name = name;
        this.entryPath = filePath;
    }

    /** Adds the item to its container. */
    public void register() {
        container.addItem(this);
        registered = true;
    }

    /** True once the item has been registered with its container. */
    public boolean getState() {
        return registered;
    }

    /** Reads again whether the item's file is there. */
    public void refresh() {
        available = entryPath != null && new File(entryPath).exists();
    }

    public boolean isAvailable() {
        return available;
    }

    public BrowserContainer getContainer() {
        return container;
    }

    public String getName() {
        return name;
    }

    public abstract ContentKind getContentKind();

    public abstract LibraryEntry getLibraryEntry();

    public abstract String getIconPath();

    public abstract DocumentType getDocumentType();
}
