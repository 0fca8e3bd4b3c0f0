package unnamed;

/**
 * Told when the cursor of the widget debugger's tree moves: the widget of the row the cursor is
 * on becomes the debugger's selected widget (none when the cursor left the rows).
 */
class CursorChangeListener implements EventHandler {
	private final WidgetDebuggerPanel panel;

	CursorChangeListener(final WidgetDebuggerPanel panel) {
		this.panel = panel;
	}

	@Override
	public void eventOccurred(final Object event) {
		final NodePath node = (NodePath) event;
		this.panel.setSelectedWidget(node != null ? (ItemRef) node.getItem() : null);
	}
}
