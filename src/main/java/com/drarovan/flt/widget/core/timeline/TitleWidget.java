package com.drarovan.flt.widget.core.timeline;

import unnamed.Label;
import unnamed.Widget;

/**
 * The title of a detail editor, shown at the top of its detail panel (with the track's indicator
 * beside it where the indicator can be observed). Each editor makes its own.
 */
public abstract class TitleWidget extends Widget {
    /** A title showing the text. */
    public static TitleWidget create(final String title) {
        final TitleWidget widget = new TitleWidget() {
        };
        widget.setContent(Label.create(title));
        return widget;
    }

    protected TitleWidget() {
    }
}
