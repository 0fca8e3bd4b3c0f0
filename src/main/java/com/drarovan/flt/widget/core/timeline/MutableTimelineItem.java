package com.drarovan.flt.widget.core.timeline;

/**
 * The mutable timeline item type its users pass around; none of its members is called yet.
 */
public interface MutableTimelineItem extends unnamed.ItemAccess, unnamed.ItemBase, unnamed.PropertyHost2 {
}
