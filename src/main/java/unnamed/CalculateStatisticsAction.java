package unnamed;

/**
 * Counts the selected widget's descendants and their sizes into the debugger's status line.
 */
class CalculateStatisticsAction implements Runnable {
	@Override
	public void run() {
		this.owner.updateStatus();
	}

	CalculateStatisticsAction(final WidgetDebuggerPanel owner) {
		this.owner = owner;
	}

	final WidgetDebuggerPanel owner;
}
