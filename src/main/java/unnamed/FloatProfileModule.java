package unnamed;

/**
 * The module "float_profile", which holds the definitions of the user profile. The preferences module depends on
 * it and finds it on the registry by its name.
 */
public class FloatProfileModule extends ModuleBase {

	/**
	 * Adds the module to the registry unless the registry holds it already.
	 */
	public static void register(final LayerEvents registry) {
		if (registry.findModule("float_profile") == null) {
			registry.addModule(new FloatProfileModule());
		}
	}

	private FloatProfileModule() {
		super("float_profile");
	}
}
