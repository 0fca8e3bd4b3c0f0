package com.drarovan.flt.widget.core.timeline;

/**
 * The timeline that ClipInteractionHandler makes its clip edits on.
 */
public abstract class TimelineContext extends Timeline {
}
