package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.AttributeItem;

/**
 * The base of TimelineToolbar: the hooks it gives.
 */
public abstract class AbstractTimelineToolbar {
	protected abstract int getRowCount();

	protected abstract AttributeItem createAttributeItem();
}
