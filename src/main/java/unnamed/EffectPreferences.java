package unnamed;

/**
 * Describes the "effect_preferences" section of the preferences (the effect settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class EffectPreferences extends ItemDescriptor {
	public static final EffectPreferences INSTANCE = new EffectPreferences();

	private EffectPreferences() {
		// 771 is a class id no other class uses.
		super("effect_preferences", 771);
	}
}
