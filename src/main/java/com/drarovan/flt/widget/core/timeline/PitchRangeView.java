package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Span;

/**
 * The pitch range view type that NoteEditor2 looks up among the widgets by its class: it is told
 * which range of pitches to show.
 */
public interface PitchRangeView {
    /** Shows the range of pitches, moving there step by step when animated. */
    void showRange(Span range, boolean animate);
}
