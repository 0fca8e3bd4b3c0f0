package unnamed;

/**
 * Descriptor of a clip content timeline's additive automation timelines, the lanes whose values add
 * to the parameter's value.
 */
public class AdditiveAutomationKind extends ItemDescriptor {
    public static final AdditiveAutomationKind INSTANCE = new AdditiveAutomationKind();

    private AdditiveAutomationKind() {
        super("additive_automation_timeline", 24145);
    }
}
