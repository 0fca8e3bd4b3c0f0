package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class BoolAttributeMappingAction extends ItemDescriptor implements BindingSpec {
    public static final BoolAttributeMappingAction INSTANCE = new BoolAttributeMappingAction();

    private BoolAttributeMappingAction() {
        super("bool_attribute_mapping_action", 0);
    }
}
