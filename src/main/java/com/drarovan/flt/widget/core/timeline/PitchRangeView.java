package com.drarovan.flt.widget.core.timeline;

/**
 * The pitch range view type that NoteEditor2 looks up among the widgets by its class; none of its members is called yet.
 */
public interface PitchRangeView {
}
