package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The device type kind read by the classes that return it as their descriptor
 * (AbstractDeviceBase2's kind accessors). It has neither an id nor members,
 * so it registers with id 0 and declares none of its own.
 */
public class DefaultKind extends DeviceTypeKind implements ResourceRef3 {
    public static final DefaultKind INSTANCE = new DefaultKind();

    private DefaultKind() {
        super("default", 0);
    }

    /** Gathers into the list all device type kinds share, as the other kinds do. */
    @Override
    public void loadDefaults() {
        loadDefaults(DeviceTypeKind.DEFAULT_LIST);
    }

    /** A new item of the kind, made through its instance class. */
    @Override
    protected ModelObject createNode() {
        return createInstance();
    }

    @Override
    public boolean usesLegacyFormat() {
        return false;
    }
}
