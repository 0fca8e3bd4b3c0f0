package unnamed;

/**
 * Decides which children of a node of the widget debugger's tree are shown: the widgets whose
 * parent is the node's widget and that lie in the tree of the debugged root.
 */
class WidgetTreeFilter implements Filter {
	final Object node;
	final TopLevelWidgetState root;

	WidgetTreeFilter(final Object node, final TopLevelWidgetState root) {
		this.node = node;
		this.root = root;
	}

	@Override
	public boolean accepts(final Object o) {
		if (!(o instanceof Target)) {
			return false;
		}
		final Target widget = (Target) o;
		final Object parent = node instanceof NodePath ? ((NodePath) node).getItem() : node;
		if (parent != null && widget.getParentWidget() != parent) {
			return false;
		}
		for (Target w = widget; w != null; w = w.getParentWidget()) {
			if (w == root) {
				return true;
			}
		}
		return false;
	}
}
