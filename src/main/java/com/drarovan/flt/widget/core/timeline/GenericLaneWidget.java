package com.drarovan.flt.widget.core.timeline;

/**
 * The generic lane widget type its users pass around; none of its members is called yet.
 */
public interface GenericLaneWidget extends unnamed.ItemAccess {
}
