package com.drarovan.flt.widget.core.timeline;

/**
 * The timeline span type that ConditionalTintRenderer passes around; none of its members is called yet.
 */
public interface TimelineSpan {
}
