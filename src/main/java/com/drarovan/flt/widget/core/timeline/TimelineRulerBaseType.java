package com.drarovan.flt.widget.core.timeline;

/**
 * The timeline ruler base type type its users pass around; none of its members is called yet.
 */
public interface TimelineRulerBaseType {
}
