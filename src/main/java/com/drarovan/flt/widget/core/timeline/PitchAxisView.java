package com.drarovan.flt.widget.core.timeline;

/**
 * The pitch axis view type its users pass around; none of its members is called yet.
 */
public interface PitchAxisView {
}
