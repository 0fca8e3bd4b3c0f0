package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItem;
import unnamed.Popups;
import unnamed.TimeSignatureEvent;

/**
 * The editor a timeline editor opens for a selected time-signature event
 * (TimelineEditor.showTimeSignatureEditor): it holds the editor and the event, and running it shows
 * it over the editor it was chosen in.
 */
public class TimeSignatureEditorAction extends BaseItem implements Runnable {

	private final TimelineEditor editor;
	private final TimeSignatureEvent event;

	public TimeSignatureEditorAction(final TimelineEditor editor, final TimeSignatureEvent event) {
		this.editor = editor;
		this.event = event;
	}

	/** The timeline editor the event was chosen in. */
	public TimelineEditor getEditor() {
		return editor;
	}

	/** The time-signature event edited. */
	public TimeSignatureEvent getEvent() {
		return event;
	}

	/** Shows the editor as a child of the timeline editor. */
	@Override
	public void run() {
		Popups.show(editor, this);
	}
}
