package com.drarovan.flt.widget.core.timeline;

/**
 * The focus handle type its users pass around; none of its members is called yet.
 */
public interface FocusHandle {
}
