package unnamed;

/**
 * Ids of the clip actions a timeline element offers in its menu (editor, consolidate, bounce, freeze,
 * push), each the lowercased constant name as the other action ids of the timeline.
 */
public final class ClipActionKinds {
	public static final String OPEN_EDITOR = "open_editor";
	public static final String CONSOLIDATE = "consolidate";
	public static final String BOUNCE = "bounce";
	public static final String FREEZE = "freeze";
	public static final String PUSH = "push";
	public static final String PUSH_PARTIAL = "push_partial";

	private ClipActionKinds() {
	}
}
