package unnamed;

/**
 * The class descriptor of a uuid-backed object: it names the setting that holds the object's uuid,
 * which references to the object and uuid change events are made with.
 */
public abstract class UuidObjectDescriptor extends ClassDescriptor<Object> implements DescriptorBase, TypedDescriptor {
    private final UuidProperty uuidSetting;

    protected UuidObjectDescriptor(final String name, final int id, final UuidProperty uuidSetting) {
        super(name, id);
        this.uuidSetting = uuidSetting;
    }

    /** The setting that holds the uuid of the described objects. */
    public UuidProperty getUuidSetting() {
        return uuidSetting;
    }
}
