/*
 * Finds a preview item's position and removes a browser preview, passing a flag.
 */
package unnamed;

public interface PreviewHost {
    int indexOf(PreviewItem previewItem);

    void removePreview(BrowserPreview browserPreview, boolean flag);
}
