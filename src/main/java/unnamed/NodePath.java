package unnamed;

/**
 * The path to a node of a tree: the path to its parent (none for the root) and the item the node
 * shows.
 */
public class NodePath {
	private final NodePath parent;
	private final Object item;

	public NodePath(final Object item) {
		this(null, item);
	}

	public NodePath(final NodePath parent, final Object item) {
		this.parent = parent;
		this.item = item;
	}

	public NodePath getParent() {
		return parent;
	}

	public Object getItem() {
		return item;
	}

	public int getDepth() {
		return parent == null ? 0 : parent.getDepth() + 1;
	}

	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof NodePath)) {
			return false;
		}
		final NodePath path = (NodePath) other;
		return item == path.item && (parent == null ? path.parent == null : parent.equals(path.parent));
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(item) * 31 + (parent == null ? 0 : parent.hashCode());
	}
}
