package unnamed;

/**
 * Refresh action of the panel, which clears its context list; made for the multi-sample group
 * view, it brings the groups' selected states up to date at the end of an event.
 */
class RefreshTask implements Runnable {

	final ShortcutContextsPanel owner;
	final MultisampleZoneGroupsView view;

	RefreshTask(ShortcutContextsPanel panel) {
		this.owner = panel;
		this.view = null;
	}

	RefreshTask(MultisampleZoneGroupsView view) {
		this.owner = null;
		this.view = view;
	}

	@Override
	public void run() {
		if (view != null) {
			// Cleared first, so a change made while refreshing schedules the next refresh.
			view.updateScheduled = false;
			view.updateSelectionState();
		} else {
			owner.refreshContexts();
		}
	}
}
