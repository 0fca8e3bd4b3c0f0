package unnamed;

/**
 * The setting of how an automation value combines with the value it acts on (an
 * {@link AutomationTypeRef}): the type of the "automation_type" and "automation_selector" arguments
 * that a timeline's inspect-automation functions and a track's slot functions take.
 * 24790 is a class id no other class uses.
 */
public class AutomationKind extends BaseSetting {
    public static final AutomationKind INSTANCE = new AutomationKind();

    private AutomationKind() {
        super("automation_kind", 24790);
    }

    /**
     * The type of an argument whose value is one of the automation kinds.
     */
    public ModelValueType valueType() {
        return getType();
    }

    /**
     * The same type, under the name the track's slot functions read it by.
     */
    public ModelValueType asEnumType() {
        return getType();
    }
}
