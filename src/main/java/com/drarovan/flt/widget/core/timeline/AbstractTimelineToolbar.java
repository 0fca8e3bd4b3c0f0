package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.AttributeItem;

/**
 * The base of TimelineToolbar (its only subclass): a timeline widget of the BaseTimelineWidget2 kind
 * (whose copies are timeline toolbars), with the hooks that TimelineToolbar gives declared here.
 */
public abstract class AbstractTimelineToolbar extends BaseTimelineWidget2 implements unnamed.ModelItem {
	protected abstract int getRowCount();

	protected abstract AttributeItem createAttributeItem();
}
