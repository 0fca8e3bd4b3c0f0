/*
 * Shows audio lanes as header widgets in a timeline and serves as a drop target during drags. Two
 * listeners are registered on the trackable item while a view is attached. They react to lane list
 * changes and selection changes by looking widgets up with findWidget and toggling visibility or
 * the active flag. During a drag, resolveInsertion turns the pointer position into a lane index
 * and asks the lane content for an insertion point. setInsertion stores that point, and paint
 * draws a line or a range for it.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.document.core.iface.clipboard.note.AudioLaneInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.note.NoteInsertionVisitor;
import com.drarovan.flt.widget.core.timeline.TimelineHeaderWidget;
import com.drarovan.flt.widget.theme.ThemeStyle;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.Res;

import java.util.List;
import java.util.Objects;

public class AudioLaneTimeline extends ObservableEditorBase implements AudioLaneTimelineContract, Hoverable, Highlightable {
    
    /**
     * Both listeners are built once in the constructor and added and removed in attachTo and
     * detachFrom.
     */
    private final EventHandler selectionListener;
    private final ActionRef listListener;
    
    /**
     * The current drop position; null when no audio lane insertion is shown, and paint skips it
     * then.
     */
    private AudioLaneInsertionPoint insertionPoint;

    /** The factor the lanes are drawn larger by (the note editor sets the same on each view). */
    private int laneScale = 1;

    public static AudioLaneTimeline create(AbstractCompositeView view, NoteEditor2 editor) {
        AudioLaneTimeline timeline = new AudioLaneTimeline();
        timeline.init(view, editor);
        timeline.finishInit();
        assert Checks.isValid(timeline.getInitState());
        return timeline;
    }


    protected AudioLaneTimeline() {
        this.selectionListener = new AudioLaneSelectionListener(this);
        this.listListener = new ResListListener(this);
    }

    protected final void init(AbstractCompositeView view, NoteEditor2 editor) {
        super.initTimeline(view, editor);
        completeInit();
        attachSource(new SourceBinding(NoteEditor2.SOURCE));
    }

    @Override
    protected void attachTo(AbstractCompositeView view) {
        TrackableItem trackable = view.getContext().getTrackable();
        // Listeners are added before the base attach and removed after the base detach, so they
        // are present for the whole attached span.
        trackable.getLanes().addListener(listListener);
        trackable.addSelectionListener(selectionListener);
        super.attachTo(view);
    }

    @Override
    protected void detachFrom(AbstractCompositeView view) {
        super.detachFrom(view);
        TrackableItem trackable = view.getContext().getTrackable();
        trackable.getLanes().removeListener(listListener);
        trackable.removeSelectionListener(selectionListener);
    }

    @Override
    protected Target createTimelineWidget(ClipContentSource source, boolean selected) {
        // Each lane header takes the note editor's title mode and binds to the same SOURCE key as
        // the timeline.
        TimelineHeaderWidget widget = TimelineHeaderWidget.create(source, getSecondarySession());
        widget.setTitleMode(getSecondarySession().getTitleMode());
        widget.attachSource(new SourceBinding(NoteEditor2.SOURCE));
        return widget;
    }

    @Override
    public ThemeStyle getColors() {
        return getRenderer().getTheme().getLaneStyle();
    }

    /** The note editor the timeline was set up in, beside the view's own session. */
    protected NoteEditor2 getSecondarySession() {
        return editor;
    }

    public AudioLaneInfo getClipTrack() {
        return resolveSelectedChild().getTrack().getInfo();
    }

    @Override
    protected void onSelectedChanged(boolean previous) {
        super.onSelectedChanged(previous);
        // selected already holds the new value here, because setSelectedInternal assigns it before
        // calling this hook.
        for (TimelineHeaderWidget widget : (List<TimelineHeaderWidget>) findChildren(TimelineHeaderWidget.class)) {
            widget.setParentSelected(selected);
        }
    }

    public TimelineHeaderWidget findWidget(Res res) {
        Filter excludeFilter = new NonTimelineItemFilter(this);
        // Matches by identity on the lane's res through TimelineResFilter; the second filter
        // accepts only non-header targets.
        return (TimelineHeaderWidget) TimelineGeometry.find(this, new TimelineResFilter(this, res), excludeFilter);
    }

    protected TimelineHeaderWidget findItemAt(double x, double y) {
        return (TimelineHeaderWidget) TimelineGeometry.findAt(this, x, y, new TimelineItemFilter(this));
    }

    @Override
    public boolean acceptsItem(PluginSlot item) {
        return false;
    }

    @Override
    public InsertionPoint2 resolveInsertion(PluginSlot item, DragContext context) {
        boolean nonNoteItem = !(item instanceof NoteInsertionVisitor);
        TimelineHeaderWidget widget = findItemAt(context.getX(), context.getY());
        int index;
        ClipContent content;
        if (widget != null) {
            // Example: lane index 3 and widget height 40. A distance of 25 exceeds 40/2 = 20 and
            // gives index 4. A distance of exactly 20 is not greater and keeps index 3.
            AudioLaneBase lane = widget.getLane();
            // Dropping on the lower half of a lane inserts after it.
            if (TimelineGeometry.distance(context.getLocalX(), context.getY(), widget) > widget.getHeight() / 2L)
                index = lane.getIndex() + 1;
            else
                index = lane.getIndex();
            content = lane.getContent();
        } else {
            // With no header widget under the pointer, the point goes at index 0 of the selected
            // child's content.
            index = 0;
            content = resolveSelectedChild();
        }
        return content.createInsertionPoint(item, context, index, nonNoteItem);
    }

    @Override
    protected Provider2 createDragAction(PointerEvent event, double x, double y, PointerButton button, int modifiers) {
        return super.createDragAction(event, x, y, button, modifiers);
    }

    @Override
    public void setInsertion(InsertionContext context) {
        // A null context, or an insertion point of another type, clears the stored point.
        setInsertionPoint(insertionPointOf(context));
    }

    private AudioLaneInsertionPoint insertionPointOf(InsertionContext context) {
        if (context == null)
            return null;
        InsertionPoint2 candidate = context.getInsertionPoint();
        if (candidate instanceof AudioLaneInsertionPoint)
            return (AudioLaneInsertionPoint) candidate;
        return null;
    }

    private void setInsertionPoint(AudioLaneInsertionPoint point) {
        // Objects.equals handles null on both sides and keeps onInsertionChanged from firing when
        // an equal point is set again.
        if (!Objects.equals(point, insertionPoint)) {
            insertionPoint = point;
            onInsertionChanged();
        }
    }

    @Override
    protected boolean isDropTarget() {
        return true;
    }

    @Override
    protected void paint(GraphicsContext graphics) {
        super.paint(graphics);
        if (insertionPoint != null)
            paintInsertion(graphics);
    }

    private void paintInsertion(GraphicsContext graphics) {
        // There are three cases. A current lane marks that lane; otherwise a previous lane marks
        // just after it. With neither, a line is drawn 2 units above the timeline's bottom across
        // its full width.
        Res res = insertionPoint.getCurrentLane();
        if (res != null) {
            paintResItem(graphics, res, false);
        } else {
            Res previousLane = insertionPoint.getPreviousLane();
            if (previousLane != null)
                paintResItem(graphics, previousLane, true);
            else {
                long top = getHeight() - 2L;
                long left = 0L;
                long width = getWidth();
                getRenderer().paintLine(this, graphics, top, 0L, width, null);
            }
        }
    }

    private void paintResItem(GraphicsContext graphics, Res res, boolean after) {
        Target widget = findWidget(res);
        // An exclusive point fills the widget's whole range. Otherwise a line is drawn 1 unit
        // inside the widget's top, or 2 units inside its bottom when after is true, spanning the
        // widget's width.
        if (insertionPoint.isExclusive()) {
            Bounds bounds = TimelineGeometry.toRange(widget, this);
            getRenderer().paintRange(this, graphics, bounds, null);
        } else {
            long y = TimelineGeometry.timeOf(widget, after ? widget.getHeight() - 2L : 1L, this);
            long start = TimelineGeometry.startOf(widget, 0L, this);
            long end = start + widget.getWidth();
            getRenderer().paintLine(this, graphics, y, start, end, null);
        }
    }

    @Override
    public Object getModel() {
        return getClipTrack();
    }

    public int getLaneScale() {
        return laneScale;
    }

    /**
     * Calls invalidate only on a real change; setting the same scale does nothing.
     */
    public void setLaneScale(final int laneScale) {
        if (this.laneScale != laneScale) {
            this.laneScale = laneScale;
            invalidate();
        }
    }

}
