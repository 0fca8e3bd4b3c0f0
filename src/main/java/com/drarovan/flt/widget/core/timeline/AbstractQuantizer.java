package com.drarovan.flt.widget.core.timeline;

/**
 * The abstract quantizer type its users pass around; none of its members is called yet.
 */
public interface AbstractQuantizer {
}
