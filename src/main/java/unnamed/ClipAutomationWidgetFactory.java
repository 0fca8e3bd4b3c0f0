/*
 * Builds the automation lane widget for a given context. It creates a ruler labelled with the
 * clip's name, wraps the ruler in a track timeline widget linked to the clip and to the timeline
 * selection, and obtains a lane editor from the owning editor. The owner, timeline editor,
 * timeline widget and clip slot are fixed at construction and shared by every widget it builds.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineRuler;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2;
import com.drarovan.flt.widget.core.timeline.LaneEditor;
import com.drarovan.flt.widget.core.timeline.TimelineRulers;
import com.drarovan.flt.widget.core.timeline.TrackTimelineWidget;

class ClipAutomationWidgetFactory implements WidgetFactory6 {
    final ClipAutomationEditor owner;
    final com.drarovan.flt.document.core.iface.TimelineEditor document;
    final com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2 timelineTrack;
    final ClipSlotRef clip;

    ClipAutomationWidgetFactory(ClipAutomationEditor owner, TimelineEditor document,
                                AbstractTimelineWidget2 timelineTrack, ClipSlotRef clip) {
        this.owner = owner;
        this.document = document;
        this.timelineTrack = timelineTrack;
        this.clip = clip;
    }

    public Target buildWidget(WidgetContext context) {
        // The context is cast to ParameterAutomation, so any other context type throws
        // ClassCastException here.
        AbstractTimelineRuler ruler = TimelineRulers.create(
                ((ParameterAutomation) context).getSlot().getClip().getName(),
                this.owner.getClipWidget(),
                this.document.getTimeline(),
                this.owner.getModel(),
                this.owner.getScrollSource());
        ruler.setPlayStartMarker(this.timelineTrack);
        // The ruler is attached to the owner before createEditor receives it together with the
        // track widget.
        this.owner.attachRuler(ruler);
        TrackTimelineWidget trackWidget = TrackTimelineWidget.create(ruler);
        Bindings.link(trackWidget.getTrackItem(), this.clip.getTrackValue());
        Bindings.link(trackWidget.getItemBase(), this.document.getTimeline().getSelection());
        LaneEditor editor = this.owner.createEditor(trackWidget, ruler);
        // Runs last, after the track item and the selection have been linked.
        editor.updateSelection(true);
        return editor;
    }

    @Override
    public Target createWidget(Object context) {
        // The cast to WidgetContext comes before the ParameterAutomation cast in buildWidget, so
        // either cast can fail.
        return this.buildWidget((WidgetContext)context);
    }
}
