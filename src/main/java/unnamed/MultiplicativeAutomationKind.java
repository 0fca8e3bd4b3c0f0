package unnamed;

/**
 * Descriptor of a clip content timeline's multiplicative automation timelines, the lanes whose values
 * scale the parameter's value.
 */
public class MultiplicativeAutomationKind extends ItemDescriptor {
    public static final MultiplicativeAutomationKind INSTANCE = new MultiplicativeAutomationKind();

    private MultiplicativeAutomationKind() {
        super("multiplicative_automation_timeline", 24146);
    }
}
