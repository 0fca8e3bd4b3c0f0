package com.drarovan.flt.widget.core.timeline;

import unnamed.AbstractCompositeView;
import unnamed.WidgetFactory5;

/**
 * Makes the selectable widget of a note editor's clip layer: a {@link NotePatternWidget} holding one
 * clip widget per clip of each track of the view, each made by the factory.
 */
public final class SelectableWidgets {
    private SelectableWidgets() {
    }

    public static AbstractSelectableWidget create(final AbstractCompositeView view, final WidgetFactory5 factory,
        final boolean fullMode) {
        final NotePatternWidget widget = new NotePatternWidget();
        widget.populate(view, factory, fullMode);
        return widget;
    }
}
