package com.drarovan.flt.widget.core.timeline;

/**
 * A timeline widget's background colour as {@link TimelineWidgetBase4#getBackgroundColor()} hands it
 * out (the widget's copy); none of its members is called yet.
 */
public interface ColorValue {
}
