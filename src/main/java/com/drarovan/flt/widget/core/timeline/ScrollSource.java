package com.drarovan.flt.widget.core.timeline;

/**
 * The scroll source type its users pass around; none of its members is called yet.
 */
public interface ScrollSource {
}
