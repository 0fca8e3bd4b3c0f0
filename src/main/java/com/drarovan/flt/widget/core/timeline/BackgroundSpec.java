package com.drarovan.flt.widget.core.timeline;

/**
 * The background spec type its users pass around; none of its members is called yet.
 */
public interface BackgroundSpec {
}
