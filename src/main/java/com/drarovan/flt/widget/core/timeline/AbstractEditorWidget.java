package com.drarovan.flt.widget.core.timeline;

import unnamed.Target;
import unnamed.TimeSource;

/**
 * The base of TimelineHeaderWidget2 (its only subclass): a UI target (its users cast targets to it) with the hooks that TimelineHeaderWidget2 gives, declared here.
 */
public abstract class AbstractEditorWidget extends Target {
	private boolean selected;

	/** Keeps whether the widget is selected; subclasses override it to show the new state. */
	protected void setSelected(final boolean selected) {
		this.selected = selected;
	}

	protected abstract boolean handlesSelection();

	public abstract boolean isFocusable();

	public abstract TimeSource getTimeSource();

	public abstract Object getHeldModel();
}
