package unnamed;

/**
 * The module "debugger_widget_state", which holds the definitions of the state of the debugger widgets. The preferences module depends on
 * it and finds it on the registry by its name.
 */
public class DebuggerWidgetStateModule extends ModuleBase {

	/**
	 * Adds the module to the registry unless the registry holds it already.
	 */
	public static void register(final LayerEvents registry) {
		if (registry.findModule("debugger_widget_state") == null) {
			registry.addModule(new DebuggerWidgetStateModule());
		}
	}

	private DebuggerWidgetStateModule() {
		super("debugger_widget_state");
	}
}
