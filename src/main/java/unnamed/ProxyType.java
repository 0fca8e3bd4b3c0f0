package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class ProxyType extends WorkflowModeSchema implements TypeSchema {
    public static final ProxyType INSTANCE = new ProxyType();

    private ProxyType() {
        super("proxy_type", 0);
    }
}
