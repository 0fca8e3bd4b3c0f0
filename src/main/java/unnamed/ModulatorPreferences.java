package unnamed;

/**
 * Describes the "modulator_preferences" section of the preferences (the modulator settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class ModulatorPreferences extends ItemDescriptor {
	public static final ModulatorPreferences INSTANCE = new ModulatorPreferences();

	private ModulatorPreferences() {
		// 760 is a class id no other class uses.
		super("modulator_preferences", 760);
	}
}
