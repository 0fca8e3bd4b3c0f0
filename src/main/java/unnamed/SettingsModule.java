package unnamed;

/**
 * The module "settings", which holds the definitions of the settings. The preferences module depends on
 * it and finds it on the registry by its name.
 */
public class SettingsModule extends ModuleBase {

	/**
	 * Adds the module to the registry unless the registry holds it already.
	 */
	public static void register(final LayerEvents registry) {
		if (registry.findModule("settings") == null) {
			registry.addModule(new SettingsModule());
		}
	}

	private SettingsModule() {
		super("settings");
	}
}
