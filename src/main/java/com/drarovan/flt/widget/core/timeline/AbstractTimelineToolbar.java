package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.AttributeItem;

/**
 * The base of TimelineToolbar (its only subclass): a timeline widget of the BaseTimelineWidget2 kind
 * (whose copies are timeline toolbars), with the hooks that TimelineToolbar gives declared here.
 */
public abstract class AbstractTimelineToolbar extends BaseTimelineWidget2 implements unnamed.ModelItem {
	/** The last step of the toolbar's create method: the model object's end of construction. */
	protected void postInitialize() {
		finishInit();
	}

	protected abstract int getRowCount();

	protected abstract AttributeItem createAttributeItem();
}
