package com.drarovan.flt.widget.core.timeline;

/**
 * A timeline widget's focus state as {@link TimelineWidgetBase4#getFocusState()} hands it out (the
 * widget's copy); none of its members is called yet.
 */
public interface FocusState {
}
