package unnamed;

/**
 * Ids of the view actions a timeline element offers in its menu (zoom out fine, release, create
 * view), each the lowercased constant name as the other action ids of the timeline.
 */
public final class ActionKinds {
	public static final String ZOOM_OUT_FINE = "zoom_out_fine";
	public static final String RELEASE = "release";
	public static final String CREATE_VIEW = "create_view";

	private ActionKinds() {
	}
}
