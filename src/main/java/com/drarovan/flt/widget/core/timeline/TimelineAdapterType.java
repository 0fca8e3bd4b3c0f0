package com.drarovan.flt.widget.core.timeline;

/**
 * The timeline adapter type type its users pass around; none of its members is called yet.
 */
public interface TimelineAdapterType extends PainterType {
}
