package unnamed;

/**
 * Descriptor of a library location (FileLocationRef), the type of the library root's core devices
 * location. It has neither an id nor members, so it registers with id 0, as
 * the content location kind does, and declares none of its own.
 */
public class LocationKind extends ItemDescriptor {
    public static final LocationKind INSTANCE = new LocationKind();

    private LocationKind() {
        super("location", 0);
    }

    @Override
    public Class getInstanceClass() {
        return FileLocationRef.class;
    }
}
