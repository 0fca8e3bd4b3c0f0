package com.drarovan.flt.widget.core.timeline;

import unnamed.TimeSource;

/**
 * The base of TimelineHeaderWidget2: the hooks it gives.
 */
public abstract class AbstractEditorWidget {
	protected abstract boolean handlesSelection();

	public abstract boolean isFocusable();

	public abstract TimeSource getTimeSource();

	public abstract Object getHeldModel();
}
