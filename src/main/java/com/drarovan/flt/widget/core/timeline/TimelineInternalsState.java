package com.drarovan.flt.widget.core.timeline;

/**
 * The timeline internals state type its users pass around; none of its members is called yet.
 */
public interface TimelineInternalsState {
}
