package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor: an automation
 * binding (AbstractAutomationBinding) attaches its point factory and its lane under its two
 * members. It has no id of its own, so it registers with
 * id 0, and its members take 20344 and 20345, which no other class uses.
 */
public class AutomationBindingKind extends ItemDescriptor implements Descriptor {
    public static final AutomationBindingKind INSTANCE = new AutomationBindingKind();

    private ObjectParameter pointFactorySetting;
    private ObjectParameter laneSetting;

    private AutomationBindingKind() {
        super("automation_binding", 0);
    }

    /** The binding's point factory, owned by the binding and never null. */
    public ObjectParameter getPointFactorySetting() {
        if (pointFactorySetting == null) {
            pointFactorySetting = new ObjectParameter("point_factory", 20344, this, null, ReferenceStrength.STRONG, "point_factory", false, 0x100);
        }
        return pointFactorySetting;
    }

    /** The binding's automation lane, owned by the binding and never null. */
    public ObjectParameter getLaneSetting() {
        if (laneSetting == null) {
            laneSetting = new ObjectParameter("lane", 20345, this, null, ReferenceStrength.STRONG, "lane", false, 0x100);
        }
        return laneSetting;
    }
}
