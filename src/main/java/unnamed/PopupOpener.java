package unnamed;

import com.drarovan.flt.widget.core.timeline.ClipEditorPopup;

/**
 * Opens a timeline element's dialog (AbstractTimelineElement.openDialog): the popup that edits the
 * element's core, in the editor context of the core's timeline session when it has one, shown over
 * the target.
 */
public final class PopupOpener {

	private PopupOpener() {
	}

	public static void open(final Target target, final ValueBlock core) {
		final TimelineSession session = (TimelineSession) core.getService(TimelineSession.class);
		ClipEditorPopup.create(session != null ? session.getEditorContext() : null, core).showAt(target);
	}
}
