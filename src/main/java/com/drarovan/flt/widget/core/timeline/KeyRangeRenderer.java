package com.drarovan.flt.widget.core.timeline;

/**
 * The key range renderer type its users pass around; none of its members is called yet.
 */
public interface KeyRangeRenderer {
}
