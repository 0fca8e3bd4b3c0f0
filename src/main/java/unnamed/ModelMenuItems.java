package unnamed;

/**
 * The debugger menu entries every model object offers: copying its path in its hierarchy and its
 * id. Their text goes to the clipboard of the window of the widget the menu is opened for.
 */
final class ModelMenuItems {
	private ModelMenuItems() {
	}

	static void addItems(final ContextMenu menu, final com.drarovan.ramona.core.ModelObject model) {
		menu.addItem("Copy model path", () -> ModelMenuItems.copy(menu, model.getKeyPath()));
		menu.addItem("Copy model id", () -> ModelMenuItems.copy(menu, String.valueOf(model.getId())));
	}

	private static void copy(final ContextMenu menu, final String text) {
		((Target) menu.getOwner()).getWindow().getClipboard().setText(text);
	}
}
