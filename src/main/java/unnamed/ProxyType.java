package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class ProxyType extends WorkflowModeSchema implements TypeSchema {
    public static final ProxyType INSTANCE = new ProxyType();

    private ProxyType() {
        super("proxy_type", 0);
    }
}
