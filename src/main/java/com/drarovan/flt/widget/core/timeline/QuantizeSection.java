package com.drarovan.flt.widget.core.timeline;

/**
 * The quantize section type its users pass around; none of its members is called yet.
 */
public interface QuantizeSection {
}
