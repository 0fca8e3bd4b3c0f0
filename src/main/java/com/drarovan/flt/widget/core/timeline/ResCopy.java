package com.drarovan.flt.widget.core.timeline;

/**
 * The copy a {@link TimelineWidgetBase4} duplicates itself into (toRes): a widget of its own kind,
 * so it stands for the widget, its content and its item wherever the derived getters hand it out.
 */
public abstract class ResCopy extends TimelineWidgetBase4 implements NoteTimelineContent, NoteTimelineWidgetBase, FocusState, ColorValue, Layout {
}
