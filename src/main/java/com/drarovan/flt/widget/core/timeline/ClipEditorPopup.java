package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItem;
import unnamed.Popups;
import unnamed.Target;
import unnamed.ValueBlock;

/**
 * The popup a timeline element opens to edit its clip in (AbstractTimelineElement.openEditorFor):
 * it holds the editor context of the element's timeline session and the element's core, and shows
 * itself over the widget it is opened at.
 */
public class ClipEditorPopup extends BaseItem {

	private final Object editorContext;
	private final ValueBlock core;

	protected ClipEditorPopup(final Object editorContext, final ValueBlock core) {
		this.editorContext = editorContext;
		this.core = core;
	}

	public static ClipEditorPopup create(final Object editorContext, final ValueBlock core) {
		return new ClipEditorPopup(editorContext, core);
	}

	/** The editor context the clip is edited in. */
	public Object getEditorContext() {
		return editorContext;
	}

	/** The core of the element whose clip is edited. */
	public ValueBlock getCore() {
		return core;
	}

	/** Shows the popup as a child of the anchor widget. */
	public void showAt(final Target anchor) {
		Popups.show(anchor, this);
	}
}
