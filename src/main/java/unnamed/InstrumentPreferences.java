package unnamed;

/**
 * Describes the "instrument_preferences" section of the preferences (the instrument settings). The preferences
 * modules add it and take it through their register, migrate, load, resolve and activate passes.
 */
public class InstrumentPreferences extends ItemDescriptor {
	public static final InstrumentPreferences INSTANCE = new InstrumentPreferences();

	private InstrumentPreferences() {
		// 767 is a class id no other class uses.
		super("instrument_preferences", 767);
	}
}
