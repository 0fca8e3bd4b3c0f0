package unnamed;

/**
 * Refresh action of the panel, which clears its context list.
 */
class RefreshTask implements Runnable {

	final ShortcutContextsPanel owner;

	RefreshTask(ShortcutContextsPanel panel) {
		this.owner = panel;
	}

	@Override
	public void run() {
		owner.refreshContexts();
	}
}
