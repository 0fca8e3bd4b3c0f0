package com.drarovan.flt.widget.core.timeline;

/**
 * The painter type type its users pass around; none of its members is called yet.
 */
public interface PainterType {
}
