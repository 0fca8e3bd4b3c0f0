/*
 * Concrete timeline widget that adds nothing to TimelineWidget except the TimelineBaseView
 * interface.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.TimelineBaseView;

public class TimelineBaseWidget extends TimelineWidget implements TimelineBaseView {
    static final boolean assertionsDisabled = !TimelineBaseWidget.class.desiredAssertionStatus();

    protected TimelineBaseWidget() {
    }
}
