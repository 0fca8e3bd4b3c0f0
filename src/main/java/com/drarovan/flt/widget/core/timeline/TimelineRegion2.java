package com.drarovan.flt.widget.core.timeline;

/**
 * The timeline region2 type its users pass around; none of its members is called yet.
 */
public interface TimelineRegion2 {
}
