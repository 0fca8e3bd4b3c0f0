/*
 * Supplies the arranger's clip handling through one shared instance. It decides which clips may be
 * moved, stretched, copied or pasted, and flattens selections that contain clip groups into note
 * clips. Edits go to ClipCopier or to drag and stretch transactions queued on a Project2. A drag
 * runs begin, then any number of updates, then commit or cancel, and these calls share the
 * pendingClips and dragOffset fields, so only one drag can be open at a time. Cursor methods turn
 * a ClipCursorPosition or an ArrangerClipPoint into a span and a track, then look for a clip
 * there.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PreviewTarget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.drarovan.ramona.core.ActionSource;

public class ArrangerClipBehavior extends AbstractClipBehavior implements NotifyEvent {
    /**
     * Single shared instance. Because the drag state lives in its fields, every caller of
     * getInstance shares one drag at a time.
     */
    private static final ArrangerClipBehavior INSTANCE = new ArrangerClipBehavior();

    /**
     * Set by beginDrag and cleared by commitDrag or cancelDrag, so non-null means a drag is open.
     * It holds collectClips(clips, false): either the caller's own collection, or an empty list
     * when the selection held a group.
     */
    private Collection pendingClips;
    /**
     * Last offset passed to updateDrag. NaN means no update has arrived since beginDrag, and
     * commitDrag then skips applyDragOffset.
     */
    private double dragOffset = Double.NaN;

    public static ArrangerClipBehavior getInstance() {
        return INSTANCE;
    }

    protected ArrangerClipBehavior() {
    }

    @Override
    public ActionContext createContext(Collection clips, Project2 project, String trackName) {
        // Uses the context of the track named by trackName; the clips argument is not consulted.
        return project.getTrack(trackName).getContext();
    }

    public ArrangerClipTimeSelection createEmptyLoopTarget() {
        return ArrangerClipTimeSelection.getInstance();
    }

    @Override
    protected AbstractCompingTrack getCompingTrack(Project2 project, String trackName) {
        return project.getTrack(trackName).loadTrackSettings();
    }

    public ClipboardInsertionFactory createInsertion(AbstractChainedDevice device) {
        List items = device.getItems();
        LengthedClip clip = (LengthedClip) device.getClip();
        // The reference time passed to the factory is whatever EventListUtils.minStart returns for
        // the device's items.
        double zero = EventListUtils.minStart(items);

        return new ClipboardInsertionFactory(items, clip, zero);
    }

    public SelectionFactory createSelection(SelectionTarget target, Project2 project) {
        return SelectionFactory.create(target, project, true);
    }

    public ClipboardInsertionFactory createInsertion(List items, LengthedClip clip, double referenceTime, ActionContext context) {
        // Refuses the whole insertion, returning null, as soon as any item reports a blocking
        // state. Every item must be a LengthedClip, or the cast throws ClassCastException.
        for (int i = 0; i < items.size(); ++i) {
            LengthedClip testClip = (LengthedClip) items.get(i);
            if (testClip.hasBlockingState())
                return null;
        }
        return new ClipboardInsertionFactory(items, clip, referenceTime);
    }

    /**
     * Returns the clip itself when it is a NoteClip2 and null for anything else, including a
     * ClipGroup. The item argument is not used.
     */
    public NoteClip2 asNoteClip(LengthedClip clip, SelectionTarget item) {
        if (clip instanceof NoteClip2)
            return (NoteClip2) clip;
        return null;
    }

    @Override
    protected void visitBreakpoint(Breakpoint3 item, AbstractEventLane lane) {
        // Groups refresh the timeline of each track their clips sit on, over the group's span.
        // Note clips refresh automation only while the clip editor is active, but are always
        // applied to the lane. Any other item goes to the base class.
        if (item instanceof ClipGroup) {
            refreshGroupAutomation((ClipGroup) item);
        } else if (item instanceof NoteClip2) {
            NoteClip2 clip = (NoteClip2) item;
            if (findProject(clip).getProject().getSession().getClipEditor().isActive())
                refreshAutomation(clip.getChannelTrack(), clip.getStart(), clip.getEnd());
            lane.applyClip(clip, true);
        } else
            super.visitBreakpoint(item, lane);
    }

    private void refreshAutomation(ChannelTrack track, double start, double end) {
        // Tells each automation lane's curve about the changed range. Every lane must be a
        // PermanentAutomationLane, or the cast fails.
        List automationLanes = track.getAutomationLanes();
        for (int i = 0; i < automationLanes.size(); ++i) {
            PermanentAutomationLane automationLane = (PermanentAutomationLane) automationLanes.get(i);
            automationLane.getCurve().onRangeChanged(start, end);
        }
    }

    private void refreshGroupAutomation(ClipGroup item) {
        double start = item.getStart();
        double end = item.getEnd();
        List clips = item.getClips();
        // A set, so that a track holding several of the group's clips is refreshed only once, over
        // the whole group span rather than over each clip's span.
        Set tracks = new HashSet(clips.size());
        for (int i = 0; i < clips.size(); ++i) {
            NoteClip2 clip = (NoteClip2) clips.get(i);
            ChannelTrack track = clip.getChannelTrack();
            // A null track fails the check when assertions are on; otherwise it is skipped.
            assert Asserts.check(track != null);
            if (track != null)
                tracks.add(track);
        }
        Iterator iterator = tracks.iterator();
        while (iterator.hasNext()) {
            ChannelTrack track = (ChannelTrack) iterator.next();
            track.getEngineHolder().getTimelineTrack().refresh(start, end);
        }
    }

    @Override
    public Collection expandGroups(Collection clips) {
        // Flattens one level: a group's clips take the group's place, and other entries are kept
        // in order but must be AutomatedClip instances. Unlike collectClips with all set,
        // duplicates are kept.
        List expanded = new ArrayList(clips.size());
        for (Iterator i = clips.iterator(); i.hasNext();) {
            LengthedClip lengthedClip = (LengthedClip) i.next();
            if (lengthedClip instanceof ClipGroup) {
                ClipGroup clipGroup = (ClipGroup) lengthedClip;
                expanded.addAll(clipGroup.getClips());
            } else
                expanded.add((AutomatedClip) lengthedClip);
        }
        return expanded;
    }

    @Override
    public Collection collectClips(Collection clips, boolean all) {
        // With all false the input is returned unchanged, unless it holds any group, in which case
        // an empty list is returned. With all true, groups are flattened recursively through
        // getChildClips, and each non-group clip is added only if it is not already in the result.
        if (!all) {
            Iterator i = clips.iterator();
            while (i.hasNext()) {
                LengthedClip clip = (LengthedClip) i.next();
                if (clip instanceof ClipGroup)
                    return Collections.EMPTY_LIST;
            }
        } else {
            List collected = new ArrayList();
            for (Iterator i = clips.iterator(); i.hasNext();) {
                LengthedClip lengthedClip = (LengthedClip) i.next();
                if (lengthedClip instanceof ClipGroup) {
                    ClipGroup clipGroup = (ClipGroup) lengthedClip;
                    // The recursion handles nested groups. For example, a group holding clip A and
                    // a second group holding B yields [A, B].
                    collected.addAll(collectClips((Collection) clipGroup.getChildClips(), all));
                } else if (!collected.contains(lengthedClip))
                    collected.add((NoteClip2) lengthedClip);
            }
            return collected;
        }
        // Reached only when all is false and no group was found. The caller's collection is cast
        // to List, so it must be a List.
        return (List) clips;
    }

    @Override
    public boolean matchesCriteria(Criteria criteria, ModelObject item) {
        // The base criteria must pass first. After that, fixed-length clips and fixed-length
        // groups are rejected, and everything else is accepted.
        if (!super.matchesCriteria(criteria, item))
            return false;
        if (item instanceof AutomatedClip) {
            AutomatedClip automatedClip = (AutomatedClip) item;
            if (automatedClip.isFixedLength())
                return false;
        } else if (item instanceof ClipGroup) {
            ClipGroup clipGroup = (ClipGroup) item;
            if (clipGroup.isFixedLength())
                return false;
        }
        return true;
    }

    @Override
    public boolean isCopyable() {
        return false;
    }

    @Override
    public void determineItemsToBeInProperties(Iterable clips, Set out) {
        // Groups add their members through collectInto, and any other clip is expected to be a
        // NoteClip2 and is added itself. Because out is a Set, a clip reached twice is stored
        // once.
        for (Iterator i = clips.iterator(); i.hasNext();) {
            LengthedClip clip = (LengthedClip) i.next();
            if (clip instanceof ClipGroup) {
                ClipGroup clipGroup = (ClipGroup) clip;
                clipGroup.collectInto(out);
            } else {
                assert Asserts.check(clip instanceof NoteClip2);
                out.add(clip);
            }
        }
    }

    /**
     * Groups add each direct child to the template. Other clips call super.onTemplate explicitly,
     * because this class's own onTemplate forwards back here and would recurse.
     */
    public void addToTemplate(LengthedClip clip, ClipTemplate template) {
        if (clip instanceof ClipGroup) {
            ClipGroup clipGroup = (ClipGroup) clip;
            List clips = clipGroup.getClips();
            for (Iterator i = clips.iterator(); i.hasNext();) {
                LengthedClip child = (LengthedClip) i.next();
                template.addItem(child);
            }
        } else
            super.onTemplate(clip, template);
    }

    /**
     * The fallback calls super.addOutline directly, because this class's addOutline forwards back
     * to this method.
     */
    public void addOutlineToTemplate(LengthedClip clip, ClipTemplate template) {
        // Only clip groups add their children; any other clip takes the base outline path.
        if (clip instanceof ClipGroup) {
            ClipGroup clipGroup = (ClipGroup) clip;
            List clips = clipGroup.getClips();
            for (Iterator i = clips.iterator(); i.hasNext();) {
                LengthedClip child = (LengthedClip) i.next();
                template.addItem(child);
            }
        } else
            super.addOutline((ModelObject) clip, template);
    }

    @Override
    public PositionValue getTimePosition(SelectionTarget target) {
        // Returns a cursor on the first clip of the first track, in the sink's track order, whose
        // timeline holds any clip. Returns null when there is no project or no such track. Every
        // track must be a ChannelTrack.
        Project2 project = target.getProject();
        if (project != null) {
            List tracks = project.getProject().getDeviceEventSink().getTracks();
            for (Iterator i = tracks.iterator(); i.hasNext();) {
                ChannelTrack track = (ChannelTrack) i.next();
                TimelineTrack2 timelineTrack = track.getEngineHolder().getTimelineTrack();
                if (timelineTrack.getClipCount() > 0) {
                    return ClipCursorPosition.forClip(timelineTrack.getFirstClip());
                }
            }
        }
        return null;
    }

    @Override
    public void onActivate(LengthedClip clip) {
        // Clips that are not groups are cast to NoteClip2, so any other clip type throws
        // ClassCastException here.
        if (clip instanceof ClipGroup) {
            ClipGroup clipGroup = (ClipGroup) clip;
            AssertUtil.clearGroup(clipGroup);
        } else
            AssertUtil.clearClip((NoteClip2) clip);
    }

    @Override
    public boolean isExpanded() {
        return true;
    }

    @Override
    public boolean isEditable(Collection clips) {
        return true;
    }

    @Override
    public void applyAction(ActionSource source, List clips, double time) {
        // Does nothing when no owning project is found. Otherwise the first clip is the anchor
        // passed to ClipCopier, so clips must not be empty.
        Project2 owner = findTrackOwner(clips);
        if (owner != null)
            ClipCopier.applyClips(owner, clips, (LengthedClip) clips.get(0), time, null);
    }

    @Override
    public boolean isMovable(Collection clips) {
        return true;
    }

    @Override
    public void applyActionWithCallback(ActionSource source, List clips, double time) {
        // Works like applyAction, but hands ClipCopier a ClipDragCallback bound to this behavior
        // and the same clips.
        Project2 owner = findTrackOwner(clips);
        if (owner != null)
            ClipCopier.applyClips(owner, clips, (LengthedClip) clips.get(0), time, new ClipDragCallback(this, clips));
    }

    @Override
    public boolean isResizable() {
        return true;
    }

    @Override
    public boolean acceptsItems(Collection clips, SelectionTarget target) {
        return true;
    }

    @Override
    public void applyEdit(List clips, double start, double endDelta, ActionSource source) {
        // source must be an EditorSource, or the cast fails before the edit is applied.
        Project2 owner = findTrackOwner(clips);
        if (owner != null)
            ClipCopier.applyClipEdit(owner, clips, start, endDelta, ActionContext.of((EditorSource) source));
    }

    @Override
    protected String getActionName() {
        return Strings.get("action.adjust_clip_boundary.name");
    }

    @Override
    protected WeightedSet createWeightedSet(Collection clips, double referenceTime, ActionContext context) {
        // Groups are flattened first, so the weighted set is built over individual clips.
        return new ClipWeightedSet(collectClips(clips, true), referenceTime, this, context);
    }

    @Override
    public boolean supportsAutomation() {
        return true;
    }

    @Override
    public boolean supportsClipBoundary() {
        return true;
    }

    protected void refreshDrag(Collection clips, LengthedClip clip, double time, Project2 context) {
        // While a ClipDragState is the project's active transaction, calls only update its time.
        // Otherwise a new state is queued over the flattened clips.
        if (context.getActiveTransaction() instanceof ClipDragState) {
            ClipDragState clipDragState = (ClipDragState) context.getActiveTransaction();
            clipDragState.update(time);
        } else
            context.queueChange(new ClipDragState(context, collectClips(clips, true), true, time));
    }

    public void refreshDrag(Collection clips, LengthedClip clip, double time, Project2 context, ClipCopyEdit propertiesDialog) {
        // propertiesDialog must actually be a ClipDragState; it is cast and passed on to
        // ClipCopier.
        ClipCopier.changeClipsWithEdit(context, clips, time, true, (ClipDragState) propertiesDialog);
    }

    public void refreshDrag(Collection clips, LengthedClip clip, double time, Project2 context, boolean atBoundary) {
        // Follows the same reuse-or-queue pattern as the drag variant, but with ClipStretchState,
        // and atBoundary is carried into a new state.
        if (context.getActiveTransaction() instanceof ClipStretchState) {
            ClipStretchState clipStretchState = (ClipStretchState) context.getActiveTransaction();
            clipStretchState.update(time);
        } else
            context.queueChange(new ClipStretchState(context, collectClips(clips, true), time, atBoundary));
    }

    public void refreshDrag(Collection clips, LengthedClip clip, double delta, Project2 context, ClipCopyEdit propertiesDialog, boolean atBoundary) {
        // propertiesDialog must be a ClipStretchState for this cast to succeed.
        ClipCopier.changeClips(context, clips, delta, atBoundary, (ClipStretchState) propertiesDialog);
    }

    @Override
    public void beginDrag(Collection clips) {
        // Fails when assertions are on if a drag is already open. Stores the unflattened
        // selection, or an empty list if it holds a group, and forgets any earlier offset.
        assert Asserts.check(pendingClips == null);
        this.pendingClips = collectClips(clips, false);
        this.dragOffset = Double.NaN;
    }

    @Override
    public void commitDrag() {
        assert Asserts.check(pendingClips != null);
        // Applies the last offset from updateDrag with the trailing flag set to true. A drag that
        // never received an update skips this step.
        if (!Double.isNaN(dragOffset))
            applyDragOffset(pendingClips, 0.0D, dragOffset, true);
        // The project's automation drag is ended whether or not an offset was applied.
        Project2 project = findTrackOwner(pendingClips);
        project.endAutomationDrag();
        // Clearing this is what allows the next beginDrag to pass its assertion. dragOffset is
        // reset by the next beginDrag, so a later commit with no update applies no offset.
        pendingClips = null;
    }

    @Override
    public void cancelDrag() {
        assert Asserts.check(pendingClips != null);
        // Drops the drag without applying dragOffset; only the project's automation drag is ended.
        Project2 project = findTrackOwner(pendingClips);
        project.endAutomationDrag();
        pendingClips = null;
    }

    @Override
    public void updateDrag(double offset) {
        assert Asserts.check(pendingClips != null);
        // Moves the pending clips with both offset arguments equal and the flag false, then
        // records the offset so commitDrag can apply it with the flag set.
        moveDrag(pendingClips, offset, offset, false);
        dragOffset = offset;
    }

    @Override
    protected TimeBase createTimeBase(Collection items, double referenceTime, double offset, TimeRelation relation, ActionContext context) {
        // Groups are flattened so the time base sees individual clips.
        Collection selection = collectClips(items, true);
        return new TimeBaseImpl(selection, referenceTime, offset, relation, context, this);
    }

    @Override
    public void applyStretch(Collection items, LaneSet laneSet, double start, double newEndOrDuration, TimeRelation relation, ActionContext context, TimeBase extra) {
        // When no TimeBase is supplied, automation on each flattened clip's span is stretched
        // first, and then the base class stretches the items. When a TimeBase is supplied, only
        // the base class runs.
        if (extra == null) {
            ChannelTrackGrid editor = laneSet.getProject().getProject().getSession().getClipEditor();
            Collection actionClips = collectClips(items, true);
            for (Iterator i = actionClips.iterator(); i.hasNext();) {
                NoteClip2 actionClip = (NoteClip2) i.next();
                double clipStart = actionClip.getStart();
                double clipEnd = actionClip.getEnd();
                double releaseTime;
                // releaseTime is the target end. It is taken as given for edge-relative relations,
                // and otherwise offset from the clip's start or end. For a clip spanning 8.0 to
                // 12.0 and a value of 2.0, RELATIVE_TO_START gives 10.0 and the remaining case
                // gives 14.0.
                if (EventListUtils.isRelativeToEdge(relation))
                    releaseTime = newEndOrDuration;
                else if (relation == TimeRelation.RELATIVE_TO_START)
                    releaseTime = clipStart + newEndOrDuration;
                else
                    releaseTime = clipEnd + newEndOrDuration;
                List automationLanes = laneSet.getEditor().getAutomationLanes();
                for (int j = 0; j < automationLanes.size(); ++j) {
                    PermanentAutomationLane automationLane = (PermanentAutomationLane) automationLanes.get(j);
                    // Only lanes the clip editor contains, and that have both a curve and a lane
                    // behind it, are stretched; all others are skipped.
                    if (editor.contains(automationLane)) {
                        AutomationCurve curve = automationLane.getCurve();
                        if (curve != null) {
                            AutomationLaneBase lane = curve.getLane();
                            if (lane != null)
                                StretchHandler.getInstance().stretch(lane, clipStart, clipEnd, start, releaseTime, relation, context, null);
                        }
                    }
                }
            }
        }
        super.applyStretch(items, laneSet, start, newEndOrDuration, relation, context, extra);
    }

    @Override
    public boolean acceptsTrack(ModelObject item) {
        // Accepts note clips and clip groups only.
        return (item instanceof NoteClip2) || (item instanceof ClipGroup);
    }

    @Override
    public String getTypeName() {
        return "arranger_clip";
    }

    @Override
    public boolean supportsCursorMovement() {
        return true;
    }

    @Override
    public void getRangeCursor(SelectionTarget target, PositionValue start, PositionValue end, Collection clips) {
        Project2 project = target.getProject();
        // The order of getTracks(false) defines the track indexes used to bound the range.
        List tracks = project.getTracks(false);
        double left;
        double right;
        AbstractTrack track1;
        // Each corner becomes a start, an end and a track. If a clip is gone or a track is not in
        // the list, the method returns without adding anything.
        if (start instanceof ClipCursorPosition) {
            ClipCursorPosition endPosition = (ClipCursorPosition) start;
            LengthedClip clip = (LengthedClip) endPosition.getClip();
            if (clip == null) return;
            left = clip.getStart();
            // Here right is an end time, start plus length, unlike the single-position methods
            // further down.
            right = left + clip.getLength();
            track1 = clip.getTrack();
        } else if (start instanceof ArrangerClipPoint) {
            ArrangerClipPoint clipPoint = (ArrangerClipPoint) start;
            left = clipPoint.getTime();
            right = left + clipPoint.getLength();
            track1 = clipPoint.getTrackRef();
        } else
            throw new IllegalStateException("Unknown cursor position " + start.getType().name());

        assert Asserts.check(track1 != null);
        int track1Index = tracks.indexOf(track1);
        if (track1Index == -1)
            return;

        double left2;
        double right2;
        AbstractTrack track2;
        if (end instanceof ClipCursorPosition) {
            ClipCursorPosition endPosition = (ClipCursorPosition) end;
            LengthedClip clip = (LengthedClip) endPosition.getClip();
            if (clip == null) return;
            left2 = clip.getStart();
            right2 = left2 + clip.getLength();
            track2 = clip.getTrack();
        } else if (end instanceof ArrangerClipPoint) {
            ArrangerClipPoint clipPoint = (ArrangerClipPoint) end;
            left2 = clipPoint.getTime();
            right2 = left2 + clipPoint.getLength();
            track2 = clipPoint.getTrackRef();
        } else
            throw new IllegalStateException("Unknown cursor position " + end.getType().name());

        assert Asserts.check(track2 != null);
        int track2Index = tracks.indexOf(track2);
        if (track2Index == -1)
            return;

        // The result covers the union of both spans on every track between the two corners,
        // inclusive. For example, 2.0–4.0 on track 3 and 6.0–7.0 on track 1 add all clips in
        // 2.0–7.0 on tracks 1 to 3.
        left = Math.min(left, left2);
        right = Math.max(right, right2);
        int firstTrack = Math.min(track1Index, track2Index);
        int lastTrack = Math.max(track1Index, track2Index);
        for (int trackIndex = firstTrack; trackIndex <= lastTrack; ++trackIndex) {
            AbstractTrack track = (AbstractTrack) tracks.get(trackIndex);
            LaneSet laneSet = track.getLaneSet();
            clips.addAll(laneSet.getClipsInRange(left, right));
        }
    }

    @Override
    public PositionValue getNextCursor(SelectionTarget target, PositionValue position, boolean keepSelection) {
        // Clip positions use the base navigation. An empty point moves to the clip at the index
        // findIndexAt returns for its time, or returns null when that index is past the last clip.
        if (position instanceof ClipCursorPosition)
            return super.getNextCursor(target, position, keepSelection);
        if (position instanceof ArrangerClipPoint) {
            ArrangerClipPoint p = (ArrangerClipPoint) position;
            AbstractTrack track = p.getTrackRef();
            double pos = p.getTime();
            LaneSet laneSet = track.getLaneSet();
            int index = laneSet.findIndexAt(pos);
            if (index < laneSet.getCount()) {
                return ClipCursorPosition.forClip(laneSet.getClipAt(index));
            }
            return null;
        }
        throw new IllegalStateException("Unknown cursor position " + position.getType().name());
    }

    @Override
    public PositionValue getPreviousCursor(SelectionTarget target, PositionValue position, boolean keepSelection) {
        if (position instanceof ClipCursorPosition)
            return super.getPreviousCursor(target, position, keepSelection);
        if (position instanceof ArrangerClipPoint) {
            ArrangerClipPoint p = (ArrangerClipPoint) position;
            AbstractTrack track = p.getTrackRef();
            double pos = p.getTime();
            LaneSet laneSet = track.getLaneSet();
            int index = laneSet.findIndexAt(pos);
            // Returns the clip just before that index, or null when the index is zero.
            if (index > 0) {
                return ClipCursorPosition.forClip(laneSet.getClipAt(index - 1));
            }
            return null;
        }
        throw new IllegalStateException("Unknown cursor position " + position.getType().name());
    }

    @Override
    public PositionValue getClipStartCursor(AbstractChainedDevice target, PositionValue position) {
        double left;
        double right;
        AbstractTrack track1;
        // Unlike getRangeCursor, right holds the length rather than the end, because findClipAt
        // adds it to left itself.
        if (position instanceof ClipCursorPosition) {
            ClipCursorPosition endPosition = (ClipCursorPosition) position;
            LengthedClip clip = (LengthedClip) endPosition.getClip();
            if (clip == null) return null;
            left = clip.getStart();
            right = clip.getLength();
            track1 = clip.getTrack();
        } else if (position instanceof ArrangerClipPoint) {
            ArrangerClipPoint clipPoint = (ArrangerClipPoint) position;
            left = clipPoint.getTime();
            right = clipPoint.getLength();
            track1 = clipPoint.getTrackRef();
        } else
            throw new IllegalStateException("Unknown cursor position " + position.getType().name());

        assert Asserts.check(track1 != null);
        // The span is then looked up on the track TrackNavigator.findTrack returns; null when
        // there is none.
        AbstractTrack track = TrackNavigator.findTrack(track1, false);
        if (track != null)
            return findCursorOnTrack(track, left, right);
        return null;
    }

    @Override
    public PositionValue getNextCursorOnTrack(SelectionTarget target, PositionValue position) {
        if (position instanceof ArrangerClipPoint) {
            ArrangerClipPoint p = (ArrangerClipPoint) position;
            AbstractTrack track = p.getTrackRef();
            LaneSet laneSet = track.getLaneSet();
            // Moves to the first clip on the point's track. On an empty track the same point is
            // returned unchanged.
            if (laneSet.getCount() > 0)
                return ClipCursorPosition.forClip(laneSet.getClipAt(0));
            return position;
        } else
            return super.getNextCursorOnTrack(target, position);
    }

    @Override
    public PositionValue getPreviousCursorOnTrack(SelectionTarget target, PositionValue position) {
        if (position instanceof ArrangerClipPoint) {
            ArrangerClipPoint p = (ArrangerClipPoint) position;
            AbstractTrack track = p.getTrackRef();
            LaneSet laneSet = track.getLaneSet();
            int count = laneSet.getCount();
            // Moves to the last clip on the point's track, or returns the point unchanged when the
            // track is empty.
            if (count > 0)
                return ClipCursorPosition.forClip(laneSet.getClipAt(count - 1));
            return position;
        } else
            return super.getPreviousCursorOnTrack(target, position);
    }

    private PositionValue findCursorOnTrack(AbstractTrack track, double left, double right) {
        // A real clip in the span is preferred. Otherwise an empty point carrying the track, time
        // and length is returned.
        LengthedClip selectedClip = findClipAt(track, left, right);
        if (selectedClip != null)
            return ClipCursorPosition.forClip(selectedClip);
        else
            return ArrangerClipPoint.createAt(track, left, right);
    }

    private LengthedClip findClipAt(AbstractTrack track, double left, double right) {
        LaneSet laneSet = track.getLaneSet();
        // Searches from left to left + right, so right is a length: left 4.0 and right 2.0 search
        // 4.0–6.0. The first clip in the returned list wins.
        List clips = laneSet.getClipsInRange(left, left + right);
        return clips.isEmpty() ? null : (LengthedClip) clips.get(0);
    }

    @Override
    public PositionValue getTrackEndCursor(AbstractChainedDevice target, PositionValue position) {
        double left;
        double right;
        AbstractTrack track1;
        if (position instanceof ClipCursorPosition) {
            ClipCursorPosition endPosition = (ClipCursorPosition) position;
            LengthedClip clip = (LengthedClip) endPosition.getClip();
            if (clip == null) return null;
            left = clip.getStart();
            right = clip.getLength();
            track1 = clip.getTrack();
        } else if (position instanceof ArrangerClipPoint) {
            ArrangerClipPoint clipPoint = (ArrangerClipPoint) position;
            left = clipPoint.getTime();
            right = clipPoint.getLength();
            track1 = clipPoint.getTrackRef();
        } else
            throw new IllegalStateException("Unknown cursor position " + position.getType().name());

        assert Asserts.check(track1 != null);
        // Uses the same span as getClipStartCursor, but on the track TrackNavigator.findNextTrack
        // returns; null when there is none.
        AbstractTrack track = TrackNavigator.findNextTrack(track1, false);
        if (track != null)
            return findCursorOnTrack(track, left, right);
        return null;
    }

    @Override
    public PositionValue getFirstCursor(AbstractChainedDevice target, PositionValue position) {
        DeviceEventSink context = findHolder(target);
        AbstractTrack track = context.getFirstTrack();
        // Searches the first track from time 0.0 over a length of 1.0.
        return findCursorOnTrack(track, 0.0D, 1.0D);
    }

    @Override
    public PositionValue getLastCursor(AbstractChainedDevice target, PositionValue position) {
        DeviceEventSink context = findHolder(target);
        AbstractTrack track = context.getFirstTrack();
        return findCursorOnTrack(track, 0.0D, 1.0D);
    }

    @Override
    public PositionValue getFirstCursorEnd(AbstractChainedDevice target, PositionValue position) {
        DeviceEventSink context = findHolder(target);
        AbstractTrack track = context.getSelectedTrack();
        // The span starts at Double.MAX_VALUE, and left + right stays MAX_VALUE because adding 1.0
        // is below double precision at that magnitude.
        return findCursorOnTrack(track, Double.MAX_VALUE, 1.0D);
    }

    @Override
    public PositionValue getLastCursorEnd(AbstractChainedDevice target, PositionValue position) {
        DeviceEventSink context = findHolder(target);
        AbstractTrack track = context.getSelectedTrack();
        return findCursorOnTrack(track, Double.MAX_VALUE, 1.0D);
    }

    protected DeviceEventSink findHolder(AbstractChainedDevice target) {
        return target.getProject().getProject().getDeviceEventSink();
    }

    @Override
    protected int getActionId() {
        return 82;
    }

    @Override
    protected void onPreviewSetup(PreviewTarget dialog, LayerEvents proposedEvents) {
        super.onPreviewSetup(dialog, proposedEvents);
        // The base setup runs before the layer is updated with the proposed events.
        updateLayer(1546, dialog, proposedEvents);
    }

    @Override
    public void applyPaste(Collection clips, AbstractChainedDevice item) {
        Project2 project = findTrackOwner(clips);
        if (project != null)
            ClipCopier.pasteClips(project, clips, item);
    }

    @Override
    public void applyPaste(List clips, AbstractChainedDevice item) {
        Project2 project = findTrackOwner(clips);
        // Unlike the Collection variant, this one also requires the project to have a track, and
        // places the clips instead of pasting them.
        if ((project != null) && (project.hasTrack()))
            ClipCopier.placeClips(project, clips, item);
    }

    @Override
    public ClipboardItemsSource createClipboardSource(List clips, ClipboardFactory weights) {
        // Note clips become ClipboardEntry objects and contribute their channel track. Groups
        // become ClipGroupEntry spans on their sink's channel and contribute the sink itself. The
        // set is passed to weights before the source is built, so each track is added once.
        List entries = new ArrayList(clips.size());
        Set clipTracks = new HashSet();
        for (Iterator i = clips.iterator(); i.hasNext();) {
            LengthedClip clip = (LengthedClip) i.next();
            if (clip instanceof NoteClip2) {
                NoteClip2 noteClip = (NoteClip2) clip;
                entries.add(new ClipboardEntry(noteClip));
                clipTracks.add(noteClip.getChannelTrack());
            } else {
                assert Asserts.check(clip instanceof ClipGroup);
                ClipGroup clipGroup = (ClipGroup) clip;
                DeviceEventSink deviceEventSink = clipGroup.getOwnerSink();
                entries.add(new ClipGroupEntry(deviceEventSink.getChannel(), clipGroup.getStart(), clipGroup.getEnd()));
                clipTracks.add(deviceEventSink);
            }
        }
        weights.addTracks(clipTracks);
        return ClipboardItemsSource.create(entries, weights);
    }

    @Override
    public void applyInsertion(List clips, SelectionTarget item) {
        Project2 project = findTrackOwner(clips);
        if (project != null)
            ClipCopier.insertClips(project, clips, item);
    }

    @Override
    protected ClipOutput createOutput(LengthedClip clip) {
        // Anything that is not a NoteClip2 is cast to ClipGroup.
        if (clip instanceof NoteClip2) {
            NoteClip2 noteClip = (NoteClip2) clip;
            return new NoteClipOutput(noteClip);
        } else {
            ClipGroup clipGroup = (ClipGroup) clip;
            return new ClipGroupOutput(
                    clipGroup.getOwnerSink().getAudioDevice(),
                    clipGroup.getStart(),
                    clipGroup.getEnd()
            );
        }
    }

    protected void onCursorMoved(SelectionTarget target, LengthedClip clip) {
        // Calls super.onSelectionChanged because this class's onSelectionChanged forwards here and
        // would recurse. The transport moves to the clip's start only when the target is its
        // context's focus.
        super.onSelectionChanged(target, clip);

        ActionContext context = target.getActionContext();
        if (context != null && target == context.getFocus()) {
            target.getProject().getTransport().setPosition(clip.getStart());
        }
    }

    @Override
    public boolean isArrangerTool() {
        return true;
    }

    @Override
    public boolean isDeleteAllowed() {
        return false;
    }

    @Override
    protected Collection createClipList(List items) {
        // Groups are flattened first, then only StretchableEvent instances are kept.
        return ListFilters.ofType(collectClips((Collection) items, true), StretchableEvent.class);
    }

    /**
     * Each onItemAction overload casts item to LengthedClip and forwards to the refreshDrag
     * variant with the same extra arguments.
     */
    @Override
    public void onItemAction(Collection weights, ModelObject item, double time, Project2 context, ClipCopyEdit properties, boolean atBoundary) {
        refreshDrag(weights, (LengthedClip) item, time, context, properties, atBoundary);
    }

    @Override
    public void onItemAction(Collection clips, ModelObject item, double delta, Project2 context, boolean atBoundary) {
        refreshDrag(clips, (LengthedClip) item, delta, context, atBoundary);
    }

    @Override
    public void onItemAction(Collection clips, ModelObject item, double time, Project2 context, ClipCopyEdit propertiesDialog) {
        refreshDrag(clips, (LengthedClip) item, time, context, propertiesDialog);
    }

    @Override
    protected void onItemAction(Collection clips, ModelObject item, double time, Project2 context) {
        refreshDrag(clips, (LengthedClip) item, time, context);
    }

    @Override
    public NoteClip2 getClipFor(ModelObject item, SelectionTarget target) {
        // Returns null for groups, since asNoteClip accepts only NoteClip2.
        return asNoteClip((LengthedClip) item, target);
    }

    @Override
    public SelectionResolver getResolver(SelectionTarget target, Project2 context) {
        return createSelection(target, context);
    }

    @Override
    public InsertionFactory createClipboardFactory(List items, ModelObject item, double time, ActionContext context) {
        return createInsertion(items, (LengthedClip) item, time, context);
    }

    @Override
    public InsertionFactory createFactory(AbstractChainedDevice target) {
        return createInsertion(target);
    }

    @Override
    public LoopTarget getTrackSettings() {
        return createEmptyLoopTarget();
    }

    @Override
    protected void onSelectionChanged(SelectionTarget target, ModelObject item) {
        onCursorMoved(target, (LengthedClip) item);
    }

    @Override
    public void onTemplate(ModelObject item, ClipTemplate template) {
        addToTemplate((LengthedClip) item, template);
    }

    @Override
    public void addOutline(ModelObject item, ClipTemplate template) {
        addOutlineToTemplate((LengthedClip) item, template);
    }

    @Override
    public ClipTemplate getTemplate(SelectionTarget target, Project2 context) {
        return createSelection(target, context);
    }

    // As the kind of clipboard content the arranger's clips make: named by the type name, with the
    // content and the edits of the application's clip selection kind.

    private static DocumentSelectionKind clipKind() {
        // Looked up on every call rather than cached, so each query reflects the application's
        // current selection kinds.
        return com.drarovan.flt.app.Application.getInstance().getDocumentSelectionKinds().getClipKind();
    }

    @Override
    public String getName() {
        return getTypeName();
    }

    @Override
    public Formatter createEmpty() {
        return clipKind().createEmpty();
    }

    @Override
    public Formatter create(Collection collection) {
        return clipKind().create(collection);
    }

    @Override
    public boolean hasPlayback() {
        return clipKind().hasPlayback();
    }

    @Override
    public boolean hasBounce() {
        return clipKind().hasBounce();
    }

    @Override
    public boolean hasExpand() {
        return clipKind().hasExpand();
    }

    @Override
    public boolean supportsSliceToTrack() {
        return clipKind().supportsSliceToTrack();
    }

    @Override
    public boolean supportsSliceInPlace() {
        return clipKind().supportsSliceInPlace();
    }

    @Override
    public boolean supportsRepeats() {
        return clipKind().supportsRepeats();
    }

    @Override
    public boolean hasTimeline() {
        return clipKind().hasTimeline();
    }

    @Override
    public boolean hasFades() {
        return clipKind().hasFades();
    }

    @Override
    public boolean hasConsolidate() {
        return clipKind().hasConsolidate();
    }
}
