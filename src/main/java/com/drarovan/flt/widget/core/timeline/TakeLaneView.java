package com.drarovan.flt.widget.core.timeline;

/**
 * The take lane view type its users pass around; none of its members is called yet.
 */
public interface TakeLaneView {
}
