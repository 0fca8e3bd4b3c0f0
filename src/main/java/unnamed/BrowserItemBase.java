package unnamed;

public abstract class BrowserItemBase {
    protected Object entryPath;

    public abstract void register();

    public abstract boolean getState();

    public abstract void refresh();

    public abstract ContentKind getContentKind();

    public abstract LibraryEntry getLibraryEntry();

    public abstract String getIconPath();

    public abstract DocumentType getDocumentType();
}
