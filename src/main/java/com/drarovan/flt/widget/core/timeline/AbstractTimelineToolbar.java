package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.AttributeItem;

/**
 * The base of TimelineToolbar (its only subclass): the hooks that TimelineToolbar gives, declared here.
 */
public abstract class AbstractTimelineToolbar implements unnamed.ModelItem {
	protected abstract int getRowCount();

	protected abstract AttributeItem createAttributeItem();
}
