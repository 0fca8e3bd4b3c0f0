package com.drarovan.flt.widget.core.timeline;

/**
 * The strip lane type that NoteRenderer2 passes around; none of its members is called yet.
 */
public interface StripLane {
}
