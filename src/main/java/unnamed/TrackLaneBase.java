package unnamed;

/**
 * Base of a lane widget that a track shows for a cursor (TrackLaneBuilder): it is attached to the
 * cursor, has a header area and a content area whose bounds the widgets inside it bind to, and
 * shows one root widget. A lane is valid once its set-up has finished with a root to show.
 */
public abstract class TrackLaneBase extends Target {
	private Cursor2 cursor;
	private KeyHandle header;
	private KeyHandle contentRect;
	private Target root;
	private boolean finished;

	protected TrackLaneBase() {
	}

	/** Attaches the lane to the cursor it is built for. */
	protected void attach(final Cursor2 cursor) {
		this.cursor = cursor;
	}

	/** The cursor the lane is built for, or null before it is attached. */
	public Cursor2 getCursor() {
		return cursor;
	}

	/** Makes the lane's header and content areas; their bounds stay unset until bound. */
	protected void initLayout() {
		header = new SettableKeyHandle(null);
		contentRect = new SettableKeyHandle(null);
	}

	/** The bounds of the lane's header area. */
	public KeyHandle getHeader() {
		return header;
	}

	/** The bounds of the lane's content area. */
	public KeyHandle getContentRect() {
		return contentRect;
	}

	/** Shows the widget as the lane's root, in place of the one shown before. */
	protected void setRoot(final Target newRoot) {
		if (root != null) {
			removeChildWidget(root);
		}
		root = newRoot;
		if (newRoot != null) {
			addChildWidget(newRoot);
		}
	}

	/** The widget the lane shows, or null. */
	public Target getRoot() {
		return root;
	}

	/** Ends the lane's set-up. */
	protected void finish() {
		finished = true;
	}

	/** Whether the set-up has ended with a root widget to show. */
	public boolean isValid() {
		return finished && root != null;
	}
}
