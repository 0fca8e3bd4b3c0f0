package unnamed;

/**
 * The class of the resources a preview session previews, the value type of SamplerPreviewSession's
 * preview_resource. Name and id 24551 are its own; no other class uses the id.
 */
public class PreviewableResourceClass extends ItemDescriptor {
    public static final PreviewableResourceClass INSTANCE72 = new PreviewableResourceClass();

    private PreviewableResourceClass() {
        super("previewable_resource", 24551);
    }

    @Override
    public Class getInstanceClass() {
        return PreviewableResource.class;
    }

    @Override
    public boolean isAbstract() {
        return true;
    }
}
