package unnamed;

/**
 * An event on a node of a tree widget (the node activated, say).
 */
public class TreeEvent {
	private final Object node;

	public TreeEvent(final Object node) {
		this.node = node;
	}

	public Object getNode() {
		return node;
	}
}
