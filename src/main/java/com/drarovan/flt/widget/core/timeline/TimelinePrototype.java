package com.drarovan.flt.widget.core.timeline;

/**
 * A timeline widget container as the prototype its copies are made from. TimelineWidgetBase.asPrototype hands the copy back as one.
 */
public abstract class TimelinePrototype extends TimelineWidgetBase {
    protected TimelinePrototype() {
    }
}
