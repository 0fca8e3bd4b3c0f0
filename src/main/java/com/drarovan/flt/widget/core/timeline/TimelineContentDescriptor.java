package com.drarovan.flt.widget.core.timeline;

/**
 * The timeline content descriptor type its users pass around; none of its members is called yet.
 */
public interface TimelineContentDescriptor {
}
