package unnamed;

/**
 * The model object that holds a list of file previews: a browser preview's owner, which it reports
 * as its owner and asks to drop it.
 */
public abstract class PreviewHost extends com.drarovan.ramona.core.ModelObject {
    public abstract int indexOf(PreviewItem previewItem);

    public abstract void removePreview(BrowserPreview browserPreview, boolean flag);
}
