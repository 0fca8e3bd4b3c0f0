package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The device type kind that proxies return as their descriptor, device type and factory
 * (ProxyBase's accessors). It registers as
 * "proxy_defaults" with id 25600 and declares no members of its own.
 */
public class ProxyDefaults extends DeviceTypeKind implements ResourceRef3 {
    public static final ProxyDefaults INSTANCE = new ProxyDefaults();

    private ProxyDefaults() {
        super("proxy_defaults", 25600);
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
