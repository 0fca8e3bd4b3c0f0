package unnamed;

/**
 * Expands the node and every node below it in the debugger's widget tree.
 */
class ExpandNodeAction implements Runnable {
	@Override
	public void run() {
		this.expandAll(this.node);
	}

	private void expandAll(final NodePath path) {
		this.owner.treeView.expand(path);
		for (final Target child : ((Target) path.getItem()).getChildren()) {
			this.expandAll(new NodePath(path, child));
		}
	}

	ExpandNodeAction(final WidgetDebuggerPanel owner, final NodePath node) {
		this.owner = owner;
		this.node = node;
	}

	final NodePath node;
	final WidgetDebuggerPanel owner;
}
