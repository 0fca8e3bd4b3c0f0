package unnamed;

/**
 * The module "gui_preferences", which holds the definitions of the preferences of the user interface. The preferences module depends on
 * it and finds it on the registry by its name.
 */
public class GuiPreferencesModule extends ModuleBase {

	/**
	 * Adds the module to the registry unless the registry holds it already.
	 */
	public static void register(final LayerEvents registry) {
		if (registry.findModule("gui_preferences") == null) {
			registry.addModule(new GuiPreferencesModule());
		}
	}

	private GuiPreferencesModule() {
		super("gui_preferences");
	}
}
