package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItemType;
import unnamed.BaseState;

/**
 * Descriptor of the timeline header widgets: an item type, whose items are the header states it
 * creates.
 */
public abstract class HeaderWidgetSpec extends BaseItemType
{
	protected HeaderWidgetSpec(final String name, final int id)
	{
		super(name, id);
	}

	public abstract boolean isUserCreatable();

	protected abstract BaseState createBaseState();
}
