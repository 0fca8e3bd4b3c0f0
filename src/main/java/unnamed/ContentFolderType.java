package unnamed;

/**
 * The kind of the library browser's folders (BrowserFolder), which an object parameter that refers
 * to a folder names as the kind it refers to. The folders are made by their own kinds, so this kind
 * has no instances of its own.
 */
public class ContentFolderType extends ItemDescriptor
{
    public static final ContentFolderType INSTANCE = new ContentFolderType();

    private ContentFolderType() {
        super("content_folder", 35800);
    }

    @Override
    public Class getInstanceClass() {
        return BrowserFolder.class;
    }

    @Override
    public boolean isAbstract() {
        return true;
    }
}
