package unnamed;

import com.drarovan.flt.widget.core.timeline.BaseTimelineEditor;

/**
 * The arm state of a track controller: the controller whose notes are entered, and through it the
 * timeline editor that owns them.
 */
public class TrackArmState {
	private final AbstractTrackController controller;

	public TrackArmState(final AbstractTrackController controller) {
		this.controller = controller;
	}

	public AbstractTrackController getController() {
		return controller;
	}

	/** The timeline editor the controller's notes are entered in; null while it is in none. */
	public BaseTimelineEditor getOwner() {
		return controller.getEditor();
	}
}
