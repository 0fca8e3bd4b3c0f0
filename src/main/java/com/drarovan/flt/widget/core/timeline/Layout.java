package com.drarovan.flt.widget.core.timeline;

/**
 * A timeline widget's layout as {@link TimelineWidgetBase4#getLayout()} hands it out (the widget's
 * copy); none of its members is called yet.
 */
public interface Layout {
}
