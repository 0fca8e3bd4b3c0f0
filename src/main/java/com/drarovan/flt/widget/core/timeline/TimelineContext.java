package com.drarovan.flt.widget.core.timeline;

/**
 * The timeline context type that ClipInteractionHandler passes around; none of its members is called yet.
 */
public interface TimelineContext {
}
