package unnamed;

/**
 * Gives the widget debugger's tree the context menu of a row: the debugger's menu for the
 * row's widget.
 */
class WidgetContextMenuProvider {
	private final WidgetDebuggerPanel panel;

	WidgetContextMenuProvider(final WidgetDebuggerPanel panel) {
		this.panel = panel;
	}

	/** The context menu of the row. */
	public ContextMenu createMenu(final NodePath node) {
		return this.panel.buildContextMenu(ContextMenu.create(this.panel), node);
	}
}
