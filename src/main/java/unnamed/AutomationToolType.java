package unnamed;

/**
 * The setting type of the automation editor's selected tool (AutomationToolSettingsSchema's
 * selected_tool). The automation editor draws with the curve tools, so its options are the curve
 * tool shapes of ToolType.
 */
public final class AutomationToolType {
    public static final ToolType DEFINITION = ToolType.INSTANCE;

    private AutomationToolType() {
    }
}
