/*
 * Widget factory that builds a new model widget for each item and binds it to the time source
 * given at construction; the item passed in is not read.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ModelWidget;
import unnamed.Target;
import unnamed.TimeSource;
import unnamed.WidgetFactory6;
import unnamed.WidgetUtil;

class TimelineWidgetFactory implements WidgetFactory6 {

    final NoteEditorFoldWidget owner;

    final TimeSource model;

    TimelineWidgetFactory( final NoteEditorFoldWidget owner , final TimeSource model ) {

        this.owner = owner;
        this.model = model;

    }

    @Override
    public Target createWidget(final Object public_item) {
        final ModelWidget widget = WidgetUtil.create();
        // Every widget this factory creates is bound to the same TimeSource instance.
        widget.bindModel(model);
        return widget;
    }
}
