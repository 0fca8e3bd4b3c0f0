package unnamed;

import com.drarovan.base.geom.Point;

/**
 * The tooltip of the widget debugger's tree: for the widget of the row the cursor is on, its
 * class, its position and its size (none while the cursor is on no row).
 */
class WidgetTooltipSupplier implements ObjectSupplier {
	private final WidgetDebuggerPanel panel;

	WidgetTooltipSupplier(final WidgetDebuggerPanel panel) {
		this.panel = panel;
	}

	@Override
	public Object getValue() {
		final NodePath node = this.panel.treeView.getCursorModel().getCursor();
		if (node == null || !(node.getItem() instanceof Target)) {
			return null;
		}
		final Target widget = (Target) node.getItem();
		return widget.getWidgetClass().getName()
			+ "\nPosition: " + WidgetDebuggerPanel.formatPosition(new Point(widget.getX(), widget.getY()))
			+ "\nSize: " + WidgetDebuggerPanel.formatSize(widget.getSize());
	}
}
