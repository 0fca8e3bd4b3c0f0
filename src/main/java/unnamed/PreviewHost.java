package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * What holds the file previews (BrowserPreview.getHost): the owner of a preview, which
 * BrowserPreview.getOwner gives as a model object. It finds a preview and removes one nothing
 * uses any more.
 */
public abstract class PreviewHost extends ModelObject {
    public abstract int indexOf(PreviewItem previewItem);

    public abstract void removePreview(BrowserPreview browserPreview, boolean flag);
}
