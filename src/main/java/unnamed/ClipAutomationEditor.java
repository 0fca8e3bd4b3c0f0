/*
 * Builds a detail editor that shows one arrangement clip's automation on a timeline. The static
 * create method runs init, which sets up the base timeline and then builds the content, and only
 * after that calls finishCreate. The sequence held by the base class is cast to an
 * ArrangementClipRef by getClipWidget, and that same object is returned as the clip slot and as
 * the sequence. The title header, the content widget, the grid model and computeBounds all read
 * the clip's track or the document's sequence through it.
 */
package unnamed;

import com.drarovan.base.geom.Interval;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2;
import com.drarovan.flt.widget.core.timeline.TimelineContentWidget;
import com.drarovan.flt.widget.core.timeline.TimelineContentWidgets;
import com.drarovan.flt.widget.core.timeline.TimelineHeader;
import com.drarovan.flt.widget.core.timeline.TimelineHeaders;
import com.drarovan.flt.widget.core.timeline.TimelineLayout;

public class ClipAutomationEditor extends DetailEditorBase implements ClipSlotEditor {

    /**
     * Instances are meant to come from here, because init must run before finishCreate; the
     * assertion runs only when assertions are enabled.
     */
    public static ClipAutomationEditor create(SequenceRef sequence, ClipContent content, EditorContext context) {
        ClipAutomationEditor editor = new ClipAutomationEditor();
        editor.init(sequence, content, context);
        editor.finishCreate();

        assert Checks.isTrue(editor.getComponent());

        return editor;
    }

    protected ClipAutomationEditor() {
    }

    protected final void init(SequenceRef sequence, ClipContent content, EditorContext context) {
        // The base timeline is configured before initContent, so content is built only after the
        // context, sequence and content have been handed to setupTimeline.
        super.setupTimeline(context, sequence, content);
        this.initContent();
    }

    @Override
    public void onRemoved() {
        super.onRemoved();
    }

    @Override
    public String getName() {
       // Returns a fixed hint for the user rather than a clip or editor name.
       return "Select an arrangement clip to edit the respective clip automation here.";
    }

    @Override
    protected Target createContent(ClipSlotRef clipRef, AbstractTimelineWidget2 widget, EditorContext context) {
        TimelineEditor editor = clipRef.getTimelineEditor();
        SwitchWidget panel = SwitchWidget.create();
        panel.setFactory(new ClipAutomationWidgetFactory(this, editor, widget, clipRef));
        this.buildDetailPanel(panel.getContent(), clipRef.getDetailModel());
        return panel;
    }

    @Override
    protected TimelineHeader getTitleWidget() {
        return TimelineHeaders.create(this.getDocument().getSequence().getGridModel().getEventsBetween(), this.getClipWidget(), this);
    }

    @Override
    protected TimelineContentWidget createContentWidget() {
        return TimelineContentWidgets.create(this.getClipWidget(), this.getDocument().getSequence().getTimeline(), this.getModel(), this.getScrollSource(), false);
    }

    public ArrangementClipRef getClipWidget() {
        // Throws ClassCastException if the base sequence is not an ArrangementClipRef.
        return (ArrangementClipRef)super.getSequence();
    }

    @Override
    protected boolean usesClipMode() {
        return false;
    }

    @Override
    protected boolean hasEditControls() {
        return true;
    }

    @Override
    protected Interval computeBounds(TimelineLayout layout, double time, boolean wholeRange) {
        if (layout != null) {
            TrackModel track = this.getClipWidget().getTrack();

            // The assertion only fires with assertions enabled, so the null check below still
            // guards production runs.
            assert Checks.isTrue(track != null);

            if (track != null) {
                LayoutItem item = layout.connect(track.getPrimaryId(), track.getSecondaryId(), true);
                if (item != null) {
                    if (wholeRange) {
                        double start = item.getStart();
                        double end = item.getEnd();
                        LayoutRange range = layout.connect(item);
                        start = Math.min(start, range.getStart());
                        end = Math.max(end, range.getEnd());
                        return new Interval(start, end);
                    } else {
                        // When wholeRange is false, the time is snapped to an event of the item
                        // using the layout's snap mode, and the result is a zero-length interval
                        // at that point.
                        time = EventListUtils.snapToEvent(layout.getSnapMode(), time, item);
                        return new Interval(time, time);
                    }
                }
            }
        }

        return null;
    }

    @Override
    protected TrackRef getGridModel() {
        var track = this.getClipWidget().getTrack();
        // The grid property's value is cast to TrackRef; the result is null when the clip has no
        // track.
        return track != null ? (TrackRef)track.getGridProperty().getValue() : null;
    }

    @Override
    public ClipSlotRef getClipSlot() {
        return this.getClipWidget();
    }

    @Override
    public SequenceRef getSequence() {
        return this.getClipWidget();
    }
}
