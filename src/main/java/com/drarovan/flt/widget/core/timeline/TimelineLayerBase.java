package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Res;
import java.util.Collection;
import unnamed.ClipSlotRef;
import unnamed.ContentSource;
import unnamed.Target;

/**
 * The base of TimelineRegionLayer (its only subclass): the hooks that TimelineRegionLayer gives, declared here.
 */
public abstract class TimelineLayerBase extends unnamed.BaseItem {
	protected abstract Target createContentSection(final ClipSlotRef slot, final boolean focused);

	protected abstract Target createContent(final ContentSource source, final ClipSlotRef slot, final boolean target);

	public abstract Res getFocusedObject();

	public abstract Collection getSelection();
}
