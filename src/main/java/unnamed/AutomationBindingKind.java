package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class AutomationBindingKind extends ItemDescriptor implements Descriptor {
    public static final AutomationBindingKind INSTANCE = new AutomationBindingKind();

    private AutomationBindingKind() {
        super("automation_binding", 0);
    }
}
