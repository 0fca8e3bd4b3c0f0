package unnamed;

/**
 * Descriptor of the core hardware components (AbstractCoreObject returns it as its descriptor, its
 * control section format and its section spec). It has neither an id nor members of its own,
 * so it registers with id 0 and declares none.
 */
public class CoreComponentType extends ContinuousHardwareControlSection implements ComponentKind {
    public static final CoreComponentType INSTANCE = new CoreComponentType();

    private CoreComponentType() {
        super("core_component_type", 0);
    }
}
