package unnamed;

import com.drarovan.base.geom.DoubleRange;
import com.drarovan.base.geom.Interval;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.widget.core.timeline.DetailTimeline;
import com.drarovan.flt.widget.core.timeline.LaneHeader;
import com.drarovan.flt.widget.core.timeline.LaneWidget;
import com.drarovan.flt.widget.core.timeline.TimelineEditorWidget;
import com.drarovan.flt.widget.core.timeline.TimelineLane;
import com.drarovan.flt.widget.core.timeline.TimelineLayout;
import com.drarovan.flt.widget.core.timeline.TimelineView;
import com.drarovan.flt.widget.core.timeline.TitleWidget;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The base of the note editor's panels: a timeline editor panel (the one its clip headers are
 * built in, TrackCursorDescriptor's) with the hooks each panel gives.
 */
public abstract class NoteEditorBase extends TimelineWidgetBase {

    /** The track context the panel was set up in. */
    private TrackContext trackContext;

    /** The model of the note editor tab the panel shows. */
    private Object tabModel;

    /** The lanes the panel has made, in the order added. */
    private final List<TimelineLane> lanes = new ArrayList<>();

    /** The stretch of time the panel shows, made by createTimelineModel; its scroll model scrolls over it. */
    private DetailTimeline timelineModel;

    private Object transpose;

    private ParameterValue resourceParameter;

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

    /** Sets the fields of the panel that have defaults; it holds none besides what setup stores. */
    protected final void initDefaults() {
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

    /** The widget that holds the panel; declared here so it answers ViewBase's getParent as well. */
    @Override
    public Target getParent() {
        return super.getParent();
    }

    /** The root of the panel's hierarchy: the document it lies in, whose project it edits. */
    @Override
    public AbstractDocument getRoot() {
        return (AbstractDocument) super.getRoot();
    }

    /** The panel's name, shown in its header: the localized text of its state name. */
    @Override
    public String getName() {
        return Strings.get(getStateName());
    }

    /** A panel that shows a track's clips works in track mode, any other in clip mode. */
    @Override
    protected boolean usesClipMode() {
        return !isTrackBased();
    }

    /** The clip/track toggle is offered by a track-based panel, which can switch to its clips. */
    @Override
    protected boolean hasEditControls() {
        return isTrackBased();
    }

    /** The title of the detail panel: the panel's name. */
    @Override
    protected TitleWidget createTitleWidget() {
        return TitleWidget.create(getName());
    }

    /** The editing layer laid over the content: the panel's label telling what to do to edit here. */
    @Override
    protected TimelineEditorWidget createEditor(final EditorState transport, final DetailEditor owner) {
        return TimelineEditorWidget.create(Label.create(getLabel()));
    }

    /** The stretch of time the panel shows, following the panel's start, end and zoom. */
    @Override
    protected TimelineView createTimelineModel() {
        timelineModel = new DetailTimeline();
        bindTimeline(timelineModel);
        return timelineModel;
    }

    /** The content beside the ruler: the name of the track the owner edits. */
    @Override
    protected Widget createContent(final EditorContext slot, final TimelineView widget, final DetailEditor owner) {
        return Label.create(owner.getTrack().getName());
    }

    /** The canvas: the panel's note editor widget. */
    @Override
    protected Widget createCanvas() {
        return createTimelineWidget();
    }

    /** The extent the panel scrolls over: the stretch of time its timeline model shows. */
    @Override
    public ScrollExtent createScrollModel() {
        return timelineModel;
    }

    /** The transpose the panel shows notes at, as set by setTranspose. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getTranspose() {
        return (T) transpose;
    }

    public void setTranspose(final Object transpose) {
        this.transpose = transpose;
    }

    @Override
    public ParameterValue getResourceParameter() {
        return resourceParameter;
    }

    public void setResourceParameter(final ParameterValue resourceParameter) {
        this.resourceParameter = resourceParameter;
    }

    /** The panel itself or the nearest widget above it of the given class. */
    @Override
    public Object lookup(final Class<?> type) {
        return type.isInstance(this) ? this : getParent(type);
    }

    /** The panel is the model object it owns. */
    @Override
    public ModelObject getOwnedModel() {
        return this;
    }

    @Override
    public boolean isDescendantOf(final ViewBase ancestor) {
        return isDescendantOf((Object) ancestor);
    }

    /** The panel shows its owner's time, so a time is the same on both. */
    @Override
    public double convertToParent(final double time) {
        return time;
    }

    @Override
    public double convertToChild(final double time) {
        return time;
    }

    /** The clip selection of the track the panel's view was made for. */
    public ClipSelection getClipSelection() {
        return getCompositeView().getTrackRef().getClipSelection();
    }

    /** The arranger selection the panel's track is chosen in. */
    public EditorSelection getTrackSelection() {
        return getCompositeView().getTrackRef().getArrangerSelection();
    }

    /** The device chain of the track the panel edits. */
    public DeviceChain getDevices() {
        return getTrack().getDeviceChain();
    }

    /** Adds a lane the panel has made. */
    protected void addLane(final TimelineLane lane) {
        lanes.add(lane);
    }

    public List<TimelineLane> getLanes() {
        return lanes;
    }

    /** A lane widget of the lane under its header. */
    protected LaneWidget createLaneWidget(final LaneHeader header, final TimelineLane lane) {
        return new HeaderedLane(header, lane);
    }

    /**
     * Shows the range the panel gives for the selection at the position (the selection's span, or
     * the position alone without useSelection) on the ruler, fitting it when fit is set.
     */
    protected void showRange(final TimelineSelection selection, final double position, final boolean useSelection, final boolean fit) {
        final DoubleRange range = getTimeRange(selection, position, useSelection);
        updateRange(range.getMin(), range.getMax(), fit);
    }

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

    /** A lane under its header, as the panel hands it out; it can be made expandable. */
    private static final class HeaderedLane implements LaneWidget {
        private final LaneHeader header;
        private final TimelineLane lane;
        private boolean expandable;

        HeaderedLane(final LaneHeader header, final TimelineLane lane) {
            this.header = header;
            this.lane = lane;
        }

        @Override
        public void setExpandable(final boolean expandable) {
            this.expandable = expandable;
        }

        public boolean isExpandable() {
            return expandable;
        }

        public LaneHeader getHeader() {
            return header;
        }

        public TimelineLane getLane() {
            return lane;
        }
    }
}
