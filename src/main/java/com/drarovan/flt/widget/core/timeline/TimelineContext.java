package com.drarovan.flt.widget.core.timeline;

/**
 * The timeline context that ClipInteractionHandler passes around: the time axis its clip edits are
 * made on.
 */
public interface TimelineContext extends Timeline {
}
