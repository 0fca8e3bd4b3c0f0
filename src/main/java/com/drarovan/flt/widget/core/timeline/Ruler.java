package com.drarovan.flt.widget.core.timeline;

/**
 * The ruler type its users pass around; none of its members is called yet.
 */
public interface Ruler {
}
