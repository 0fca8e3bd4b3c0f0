/*
 * Drags a time-signature marker on a timeline editor. Each update sets the marker editor's time to
 * the dragged value and ignores the content time and the snapping flag. The widget getters cast
 * the base widget to TimelineEditor, so the action must be attached to one.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineEditor;

import unnamed.DragPoint;
import unnamed.Localization;
import unnamed.MarkerEditor;
import unnamed.Target;

public class TimeSignatureDragAction extends DropEvent {
    public TimeSignatureDragAction(final double initialTime) {
        super(initialTime);
    }

    @Override
    public String getHintText(final double startTime, final double eventTime, final DragPoint point) {
        return Localization.text("mouse.pencil.draw_time_signature_marker.desc");
    }

    public TimelineEditor getTimeSignatureWidget() {
        return (TimelineEditor) super.getWidget();
    }

    @Override
    protected void updateMarker(final double value, final double contentTime, final boolean isSnapping) {
        getMarkerEditor().setTime(value);
    }

    @Override
    protected void onMarkerRelease(final double value, final double contentTime, final boolean isSnapping) {

    }

    protected MarkerEditor getMarkerEditor() {
        // Looked up through the widget on each call, so updates go to whichever marker editor the
        // widget holds at that moment.
        return getTimeSignatureWidget().getMarkerEditor();
    }

    @Override
    public AbstractTimelineWidget getWidget() {
        return getTimeSignatureWidget();
    }

    @Override
    public Target getCoreWidget() {
        return getTimeSignatureWidget();
    }
}
