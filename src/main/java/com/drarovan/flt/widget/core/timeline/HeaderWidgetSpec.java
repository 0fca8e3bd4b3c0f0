package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItemType;
import unnamed.BaseState;

/**
 * Descriptor of the timeline header widgets.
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
