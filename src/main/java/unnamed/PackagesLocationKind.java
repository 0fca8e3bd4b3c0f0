package unnamed;

/**
 * Descriptor of the packages location (PackagesLocationRef), the type of the library root's
 * packages location. It has neither an id nor members, so it registers with
 * id 0, as the content location kind does, and declares none of its own.
 */
public class PackagesLocationKind extends ItemDescriptor {
    public static final PackagesLocationKind INSTANCE = new PackagesLocationKind();

    private PackagesLocationKind() {
        super("packages_location", 0);
    }

    @Override
    public Class getInstanceClass() {
        return PackagesLocationRef.class;
    }
}
