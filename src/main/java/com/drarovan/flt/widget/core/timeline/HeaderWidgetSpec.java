package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseState;
import unnamed.WidgetSpec;

/**
 * Descriptor of the timeline header widgets.
 */
public abstract class HeaderWidgetSpec extends WidgetSpec
{
	protected HeaderWidgetSpec(final String name, final int id)
	{
		super(name, id);
	}

	public abstract boolean isUserCreatable();

	protected abstract BaseState createBaseState();
}
