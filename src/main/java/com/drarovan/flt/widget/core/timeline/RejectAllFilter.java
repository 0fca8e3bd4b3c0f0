/*
 * Rejects every item: accepts casts its argument to MuteableItem and acceptsItem returns false.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.Filter;
import unnamed.MuteableItem;

class RejectAllFilter implements Filter
{
	final TimelineController owner;

	RejectAllFilter(TimelineController controller)
	{
		owner = controller;
	}

	public boolean acceptsItem(MuteableItem state)
	{
		return false;
	}

	@Override
	public boolean accepts(Object item)
	{
		// A non-MuteableItem argument throws ClassCastException.
		return acceptsItem((MuteableItem) item);
	}
}
