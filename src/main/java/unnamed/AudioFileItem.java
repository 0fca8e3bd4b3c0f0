/*
 * Builds a browser entry for an audio sample file. The create method initializes the item with its
 * container, name and path, refreshes it, registers it, and then asserts its state. The overrides
 * report a samples content kind, an audio-file document type, a fixed icon path and a library
 * entry looked up by the entry's path.
 */
package unnamed;

public class AudioFileItem extends BrowserItemBase implements BrowserEntry {

    public static AudioFileItem create(final BrowserContainer container, final String name, final String filePath) {

        final AudioFileItem item = new AudioFileItem();
        // Initialization comes before registration, so the item is registered with its container,
        // name and path already set and refreshed.
        item.initialize(container, name, filePath);
        item.register();
        assert Asserts2.isValid(item.getState());
        return item;
    }

    protected AudioFileItem() {
    }

    protected final void initialize(final BrowserContainer container, final String name, final String filePath) {
        super.init(container, name, filePath);
        refresh();
    }

    @Override
    public ContentKind getContentKind() {
        return ContentKind.SAMPLES;
    }

    @Override
    public LibraryEntry getLibraryEntry() {
        // entryPath is not declared here, so it comes from the base class and is filled by init.
        return LibraryEntry.forPath(entryPath);
    }

    @Override
    public String getIconPath() {
        return "browser/audio_file.svg";
    }

    @Override
    public DocumentType getDocumentType() {
        return DocumentType.AUDIO_FILE;
    }
}
