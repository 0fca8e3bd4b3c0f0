package unnamed;

/**
 * Describes the "automation_preferences" section of the preferences (the automation settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class AutomationPreferences extends ItemDescriptor {
	public static final AutomationPreferences INSTANCE = new AutomationPreferences();

	private AutomationPreferences() {
		// 776 is a class id no other class uses.
		super("automation_preferences", 776);
	}
}
