package unnamed;

/**
 * The descriptor of the resources an oscillator holds (fields resource and playback_resource). Name and id are its own.
 */
public class ResourceKind extends ItemDescriptor {
    public static final ResourceKind INSTANCE = new ResourceKind();

    private ResourceKind() {
        super("resource_kind", 24683);
    }
}
