package unnamed;

/**
 * Descriptor of a clip content timeline's absolute automation timelines (and of its arranger-region
 * automation timelines), the lanes whose values replace the parameter's value.
 */
public class AbsoluteAutomationKind extends ItemDescriptor {
    public static final AbsoluteAutomationKind INSTANCE = new AbsoluteAutomationKind();

    private AbsoluteAutomationKind() {
        super("absolute_automation_timeline", 24144);
    }
}
