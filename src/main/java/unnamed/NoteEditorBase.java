package unnamed;

import com.drarovan.base.geom.DoubleRange;
import com.drarovan.base.geom.Interval;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.core.timeline.TimelineLayout;

/**
 * The base of the note editor's panels: a timeline editor panel (the one its clip headers are
 * built in, TrackCursorDescriptor's) with the hooks each panel gives.
 */
public abstract class NoteEditorBase extends TimelineWidgetBase {

    /** The track context the panel was set up in. */
    private TrackContext trackContext;

    /** The model of the note editor tab the panel shows. */
    private Object tabModel;

    /**
     * Sets the panel up for the session, whose clip content and clip slot it shows, in the track
     * context, with the model of its tab.
     */
    protected void setup(final SessionContext session, final TrackContext context, final Object tabModel) {
        this.noteSequence = session;
        this.topLevelSequence = session;
        this.trackContext = context;
        this.tabModel = tabModel;
    }

    protected abstract ModelContext createTimelineItem(ClipSlotRef slotRef, TimelineLayout layout, ViewContext viewContext);

    /** The item (a toolbar) that shows the view's visible range of the clip area. */
    protected abstract ModelContext createTimelineItem(AbstractCompositeView view, ClipArea area);

    protected abstract TimelineEditor newEditor();

    protected abstract String getLabel();

    protected abstract boolean isTrackBased();

    protected abstract boolean hasDeviceChain();

    protected abstract DoubleRange getTimeRange(TimelineSelection selection, double position, boolean useSelection);

    protected abstract AbstractNoteEditorWidget createTimelineWidget();

    protected abstract String getStateName();

    /** The range the ruler shows for the item: the item's span, none without an item. */
    @Override
    protected Interval computeBounds(final TimelineItem connector, final double zoomX, final boolean showSelection) {
        return connector != null ? new Interval(connector.getStart(), connector.getEnd()) : null;
    }

    /** Told when a value the panel listens to has changed: the panel is drawn anew. */
    protected void onChange(ChangeEvent event) {
        invalidate();
    }

    public abstract ClipSlotRef getClipSlotRef();

    /** The composite view the panel edits: its clip content, when that is one. */
    public AbstractCompositeView getCompositeView() {
        final ClipContent content = getClipContent();
        return content instanceof AbstractCompositeView ? (AbstractCompositeView) content : null;
    }
}
