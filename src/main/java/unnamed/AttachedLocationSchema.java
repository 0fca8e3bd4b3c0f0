package unnamed;

/**
 * The descriptor of the attached location objects of a file reference. Name and id are its own.
 */
public class AttachedLocationSchema extends ItemDescriptor {
    public static final AttachedLocationSchema INSTANCE = new AttachedLocationSchema();

    private AttachedLocationSchema() {
        super("attached_location_schema", 24904);
    }
}
