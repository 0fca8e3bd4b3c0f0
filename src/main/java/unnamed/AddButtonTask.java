package unnamed;

/**
 * Action of the panel's add button: opens a menu of the known contexts over the panel, each entry
 * adding its context.
 */
class AddButtonTask implements Runnable {

	final ShortcutContextsPanel owner;

	AddButtonTask(ShortcutContextsPanel panel) {
		this.owner = panel;
	}

	@Override
	public void run() {
		final ItemMenu menu = new ItemMenu();
		owner.addContextItems(menu);
		Popups.show(owner, menu);
	}
}
