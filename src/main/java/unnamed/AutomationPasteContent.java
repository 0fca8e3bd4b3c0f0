/*
 * Holds copied automation lanes and their time range, and turns them into a paste action for each
 * kind of insertion point through the visit methods. Clip-content and arranger points get an
 * automation paste action with a computed start and end time. A clip launcher clip point gets a
 * clip paste action, and slot, track header, launcher track and arranger track points get null.
 * resolveInsertionPoint first turns a launcher slot point into a clip-content point (for at most
 * one lane) or a launcher clip point (for several lanes), so slot pastes reach one of the non-null
 * visits.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ClipLauncherLane;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.clipboard.PasteOption;
import com.drarovan.flt.document.core.iface.clipboard.automation.ArrangerAutomationInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.automation.AutomationClipboardContent;
import com.drarovan.flt.document.core.iface.clipboard.automation.ClipContentAutomationInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.automation.ClipLauncherAutomationSlotInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.ArrangerTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.ClipLauncherTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardContent;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AutomationPasteContent extends AutomationClipboardContent implements TrackClipboardContent {
    /**
     * Copy of the constructor's collection, so later changes to the caller's collection do not
     * reach it; elements are cast to AutomationLane when read.
     */
    final List items;
    /**
     * Lane passed at construction; getTimelineEditor and paste start from it.
     */
    final AutomationLane target;
    /** The length of the copied time range. */
    final double length;

    /**
     * start, end and offset go to the superclass (read back as startTime and offset); for example
     * start 4 and end 10 give a length of 6.
     */
    public AutomationPasteContent(Collection collection, AutomationLane lane, double start, double end, double offset) {
        super(start, end, offset);
        this.items = new ArrayList(collection);
        this.target = lane;
        this.length = end - start;
    }

    @Override
    public ClipboardEventType notifyEvent() {
        return ClipboardEventTypes.automation();
    }

    @Override
    public Collection getItems() {
        return this.items;
    }

    @Override
    public AutomationLane getTarget() {
        return this.target;
    }

    /** The tracks the copied lanes belong to, each once, in the order of the lanes. */
    @Override
    public List getTracks() {
        final List tracks = new ArrayList();
        for (final Object item : this.items) {
            final ChannelTrack track = ((AutomationLane) item).getTrack();
            // Lanes without a track add nothing, and contains keeps each track at the position of
            // its first lane.
            if (track != null && !tracks.contains(track)) {
                tracks.add(track);
            }
        }
        return tracks;
    }

    /** The editor of the target lane: its TimelineEditor ancestor, as an arranger insertion point finds it. */
    @Override
    public TimelineEditor getTimelineEditor() {
        return this.target.findAncestor(TimelineEditor.class);
    }

    @Override
    public PasteAction visit(ClipContentAutomationInsertionPoint insertionPoint, PasteOptions options) {
        // Clip content takes a single lane, so zero or several copied lanes give no action.
        if (this.items.size() != 1) {
            return null;
        }
        // Only the ABSOLUTE content kind is accepted.
        if (insertionPoint.getContent() != AutomationTypeRef.ABSOLUTE) {
            return null;
        }
        AutomationLane lane = (AutomationLane) insertionPoint.getLane();
        AutomationLane sourceLane = (AutomationLane) this.items.get(0);
        AutomatedParameter targetParameter = lane.getValue();
        AutomatedParameter sourceParameter = sourceLane.getValue();
        // Both lanes must have a parameter and the source parameter must be compatible with the
        // target's; otherwise there is no action.
        if (sourceParameter == null || targetParameter == null || !sourceParameter.isCompatibleWith(targetParameter)) {
            return null;
        }
        PathConnector clip = insertionPoint.getClip();
        TimeGrid grid = insertionPoint.getGrid();
        boolean snap = options.contains(PasteOption.SNAP_TO_GRID) && grid != null;
        // Shifts the insertion time back by the copy's offset from its start and clamps it at
        // zero; for example from 8, offset 3 and start 1 give 6, and from 1 gives -1, clamped to
        // 0.
        double max = Math.max(0.0d, insertionPoint.getFromTime() - (this.offset - this.startTime));
        CopyOptions copyOptions = insertionPoint.getCopyOptions();
        assert AssertSupport.isTrue(sourceLane.getValue().isCompatibleWith(lane.getValue()));
        double fromTime;
        double toTime;
        // Snapping puts the start on the grid and collapses the range to a point; without it the
        // range keeps the insertion point's width, so from 6 with a width of 2 ends at 8.
        if (snap) {
            fromTime = grid.snapToGrid(max);
            toTime = fromTime;
        } else {
            fromTime = max;
            toTime = fromTime + (insertionPoint.getToTime() - insertionPoint.getFromTime());
        }
        return new ClipAutomationPasteAction(this, this, insertionPoint, 0, clip, lane, fromTime, toTime, sourceLane, copyOptions);
    }

    @Override
    public PasteAction visit(ArrangerAutomationInsertionPoint insertionPoint, PasteOptions options) {
        TimelineEditor timelineEditor = insertionPoint.getTimelineEditor();
        AutomationLane lane = (AutomationLane) insertionPoint.getLane();
        // True unless the options contain INSERT_CLIPS; the insertion point is not consulted.
        boolean replacing = isReplacing((InsertionPoint2) insertionPoint, options);
        QuantizeGrid quantize = insertionPoint.getQuantize();
        // Snapping needs both the option and a quantize grid on the insertion point.
        boolean snap = options.contains(PasteOption.SNAP_TO_GRID) && quantize != null;
        double max = Math.max(0.0d, insertionPoint.getFromTime() - (this.offset - this.startTime));
        double fromTime;
        double toTime;
        if (snap) {
            fromTime = quantize.snap(max);
            toTime = fromTime;
        } else {
            fromTime = max;
            toTime = fromTime + (insertionPoint.getToTime() - insertionPoint.getFromTime());
        }
        CopyOptions copyOptions = insertionPoint.getCopyOptions();
        // The flags OR the SNAP_TO_GRID flag, given when snapping, with the REPLACED flag, given
        // when replacing.
        return new ArrangerAutomationPasteAction(this, this, insertionPoint, PasteOption.SNAP_TO_GRID.flagIf(snap) | PasteResultFlag.REPLACED.flagIf(replacing),
                timelineEditor, lane, fromTime, toTime, replacing, copyOptions);
    }

    @Override
    public InsertionPoint2 resolveInsertionPoint(InsertionPoint2 insertionPoint) {
        // Only launcher slot points are rewritten; any other point is resolved by the superclass.
        if (!(insertionPoint instanceof ClipLauncherAutomationSlotInsertionPoint)) {
            return super.resolveInsertionPoint(insertionPoint);
        }
        ClipLauncherAutomationSlotInsertionPoint slotInsertionPoint = (ClipLauncherAutomationSlotInsertionPoint) insertionPoint;
        // With zero or one lane the slot becomes a clip-content point of kind ABSOLUTE on the
        // slot's lane and clip, which then passes the content check; with zero lanes that visit
        // still returns null.
        if (this.items.size() <= 1) {
            return new ClipContentAutomationInsertionPoint(slotInsertionPoint.getLane(), slotInsertionPoint.getClip(), AutomationTypeRef.ABSOLUTE, 0.0d, null, null);
        }
        // Several lanes are pasted as a clip into the launcher track
        return new ClipLauncherClipInsertionPoint(slotInsertionPoint.getSlot(), null);
    }

    @Override
    public PasteAction visit(ClipLauncherAutomationSlotInsertionPoint insertionPoint, PasteOptions options) {
        // Slot points are rewritten by resolveInsertionPoint, so visiting one directly gives no
        // action.
        return null;
    }

    @Override
    public PasteAction visit(TrackHeaderInsertionPoint insertionPoint, PasteOptions options) {
        // Automation content gives no action at a track header.
        return null;
    }

    /** Pastes before the track at the index: the action a track header insertion point there gives. */
    @Override
    public PasteResult paste(final int index, final PasteOptions options) {
        // Builds a MAIN_TRACK header point on the target lane's track and visits it; that visit
        // returns null, so this does too.
        return visit(new TrackHeaderInsertionPoint(this.target.getTrack(), TrackKind.MAIN_TRACK, index), options);
    }

    @Override
    public PasteAction visit(ClipLauncherTrackInsertionPoint insertionPoint, PasteOptions options) {
        // No action for a launcher track point.
        return null;
    }

    @Override
    public PasteAction visit(ArrangerTrackInsertionPoint insertionPoint, PasteOptions options) {
        // No action for an arranger track point.
        return null;
    }

    @Override
    public PasteAction visit(ClipLauncherClipInsertionPoint insertionPoint, PasteOptions options) {
        ClipLauncherLane slot = insertionPoint.getSlot();
        int index = insertionPoint.getIndex();
        boolean insertClips = options.contains(PasteOption.INSERT_CLIPS);
        // The REPLACED flag is always set here; whether clips are inserted comes only from the
        // INSERT_CLIPS option.
        return new ClipLauncherClipPasteAction(this, this, insertionPoint, PasteResultFlag.REPLACED.flag(), slot, index, insertClips, insertionPoint);
    }

    /**
     * Told by a deferred placement (DeferredLayoutTask) that the paste of this content has
     * finished: the completion is told that it succeeded.
     */
    public void onPasted(final Completion completion) {
        completion.completed();
    }

    /**
     * Whether the pasted lanes replace what lies at the insertion point: unless the options ask
     * for the content to be inserted.
     */
    protected boolean isReplacing(final InsertionPoint2 insertionPoint, final PasteOptions options) {
        return !options.contains(PasteOption.INSERT_CLIPS);
    }
}
