/*
 * Moves, copies and inserts arranger clips: time ranges between tracks, launcher slots into the
 * arranger, clips onto new tracks, plus edge trims, consolidation and content doubling. Most
 * operations come in layers. Forms taking an ActionContext start or update a project transaction
 * while a drag runs. Forms taking an Action wrap the work in ModeHelper.prepareAndRun and an
 * undoable step. The innermost forms build a selection and a TrackMapping, call the shared private
 * placeClips or placeClipsLauncher, then report the new clips or tracks through the notify
 * helpers. State lives on the Project2 passed in: its active transaction, its view's selection and
 * its filter settings. Edge edits re-place clips on their timeline and then reconcile automation
 * lanes through adjustClipBoundsOnTrack.
 */
package unnamed;

import com.drarovan.base.geom.Interval;
import com.drarovan.flt.document.core.iface.AutomationTarget;
import com.drarovan.flt.document.core.iface.ClipLike;
import com.drarovan.ramona.core.CopyMode;
import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.NodeIds;
import com.drarovan.ramona.core.ProjectView;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.UndoNodeCollector;
import com.drarovan.ramona.core.UndoSection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers only; the class holds no fields, so each call works purely on the project, tracks
 * and clips it is given.
 */
public final class ArrangerClipOps {

    /**
     * Chooses how target times are derived from source entries. An empty target span gives a fixed
     * shift of start minus ref: ref 4, start 10 and end 10 give FixedOffset(6). Otherwise both
     * bounds are kept in a SpanRange.
     */
    public static TargetRange makeTimeSpan(double ref, double start, double end)
    {
        // Callers must pass start no later than end; equal values select the fixed-shift case.
        assert AssertUtil.check(start <= end);
        if(end == start) {
            return new FixedOffset(start - ref);
        } else {
            return new SpanRange(start, end);
        }
    }

    /**
     * Drag form that fills in the clip lookup from the entries' project and forwards to the
     * transaction overload. The lookup comes from the first entry, so entries should not be empty.
     */
    public static void placeClips(Project2 project, AbstractTrack trackA, double startA,
        double endA, List<AbstractTrack> entries, AbstractTrack trackB, double startB, double endB,
        boolean merge, boolean restore, ActionContext actionBuilder)
        throws OperationCancelled
    {
        placeClips(project, trackA, startA, endA, entries, trackB, startB, endB, mergeMode(entries),
            merge, restore, actionBuilder);
    }

    /**
     * Called over and over while a range is dragged. Each call either feeds the new drop time into
     * the running time-range move or replaces it with a new one.
     */
    public static void placeClips(Project2 project, AbstractTrack trackA, double startA,
        double endA, List<AbstractTrack> entries, AbstractTrack trackB, double startB, double endB,
        ClipLookup variationLookup, boolean merge, boolean restore, ActionContext actionBuilder)
        throws OperationCancelled
    {
        // If the drag matches the running transaction, only its time is updated and that
        // transaction is reused, so no new one is started.
        if(project.getActiveTransaction() instanceof TimeRangeMoveTransaction move) {
            // The target start is not compared, only the target length. Sliding the drop point
            // along the same track therefore keeps one transaction and only updates its time.
            // Track lists match by equals; the action context and lookup match by identity.
            if(move.getSourceStart() == startB && move.getSourceEnd() == endB
                && move.getTargetEnd() - move.getTargetStart() == endA - startA
                && move.getTargetTrack() == trackA && entries.equals(move.getTracks())
                && move.isRestore() == restore && move.getActionContext() == actionBuilder
                && move.getClipLookup() == variationLookup) {
                move.updateTime(startA);
                return;
            }
        }
        // A mismatch, or no running move, starts a fresh transaction that holds every argument.
        project.startTransaction(new TimeRangeMoveTransaction(project, trackA, startA, endA, entries,
            trackB, startB, endB, variationLookup, restore, actionBuilder));
    }

    /**
     * Commit form taking an action context. The context is turned into a time-range result adapter
     * chained with actionTrigger, so both receive the placement result.
     */
    public static void placeClips(Project2 project, AbstractTrack trackA, double startA,
        double endA, List<AbstractTrack> entries, AbstractTrack trackB, double startB, double endB,
        boolean merge, boolean restore, ActionContext actionBuilder, Action actionTrigger)
    {
        placeClips(project, trackA, startA, endA, entries, trackB, startB, endB, mergeMode(entries),
            merge, restore, timeRangeActionFor(actionBuilder, actionTrigger));
    }

    public static void placeClips(Project2 project, AbstractTrack trackA, double startA,
        double endA, List<AbstractTrack> entries, AbstractTrack trackB, double startB, double endB,
        ClipLookup variationLookup, boolean merge, boolean restore, Action actionTrigger)
    {
        // An empty selection has nothing to move, so no undo step is created.
        if(entries.isEmpty()) {
            return;
        }
        // A drop on the same track at zero shift would leave every clip in place, so the method
        // returns before any undo step.
        if(trackB == trackA && startA - startB == 0) {
            return;
        }
        // Same-track moves go straight to the undoable edit. Drops on another track run that edit
        // as the callback of ModeHelper.prepareAndRun, which also receives the merge flag and the
        // entries.
        if(trackB == trackA) {
            placeClipsUndoable(project, trackA, startA, endA, entries, trackB, startB, endB,
                variationLookup, merge, restore, actionTrigger);
        } else {
            ModeHelper.prepareAndRun(project, merge, entries, () ->
                placeClipsUndoable(project, trackA, startA, endA, entries, trackB, startB, endB,
                    variationLookup, merge, restore, actionTrigger));
        }
    }

    private static void placeClipsUndoable(Project2 project, AbstractTrack trackA, double startA,
        double endA, List<AbstractTrack> entries, AbstractTrack trackB, double startB, double endB,
        ClipLookup variationLookup, boolean merge, boolean restore, Action actionTrigger)
    {
        // The undo label depends on the track list and the merge flag. The body calls the
        // track-to-track overload with no ClipPlacement, so clips are written directly into the
        // target timelines.
        project.runUndoable(ArrangerEdits.get().timeRangeUndoLabel(entries, merge), (Runnable) () ->
        {
            try {
                placeClips(project, trackA, startA, endA, entries, trackB, startB, endB, variationLookup,
                    merge, restore, actionTrigger, null);
            } catch(OperationCancelled cancelled) {
                assert AssertUtil.check(false);
            }
        });
    }

    /**
     * Launcher-slot drag form: derives the clip lookup from the entries and forwards to the
     * transaction overload.
     */
    public static void placeLauncherClips(Project2 project, DeviceEventSink emp, int slotIndex,
        double startA, double endA, List<AbstractTrack> entries,
        AbstractTrack target, double startB, double endB, boolean merge, boolean restore,
        ActionContext actionBuilder)
        throws OperationCancelled
    {
        placeLauncherClips(project, emp, slotIndex, startA, endA, entries, target, startB, endB,
            mergeMode(entries), merge, restore, actionBuilder);
    }

    /**
     * Returns the clip lookup of the first track's project. With assertions off, an empty list
     * still returns null instead of failing on get(0).
     */
    public static ClipLookup mergeMode(List<AbstractTrack> entries)
    {
        assert AssertUtil.check(!entries.isEmpty());

        if(entries.isEmpty()) {
            return null;
        }

        // Only the first track is consulted; all tracks are assumed to share its project.
        return mergeMode(entries.get(0).getProject());
    }

    /**
     * Timeline-clip counterpart: the lookup comes from the first clip's owner project, and an
     * empty list gives null.
     */
    public static ClipLookup defaultVbFromWaA(List<TimelineClip> entries)
    {
        assert AssertUtil.check(!entries.isEmpty());
        if(entries.isEmpty()) {
            return null;
        }

        return mergeMode(entries.get(0).getOwnerProject());
    }

    /**
     * Shared end of both lookup helpers. A null project yields a null lookup, which later disables
     * variation clips during placement.
     */
    private static ClipLookup mergeMode(Project2 project2)
    {
        assert AssertUtil.check(project2 != null);
        if(project2 == null) {
            return null;
        }

        return project2.getClipLookup();
    }

    public static void placeLauncherClips(Project2 project, DeviceEventSink emp, int slotIndex,
        double startA, double endA, List<AbstractTrack> entries,
        AbstractTrack target, double startB, double endB, ClipLookup variationLookup, boolean merge,
        boolean restore, ActionContext actionBuilder)
        throws OperationCancelled
    {
        // Only the slot the sink reports as current can host a live transaction.
        boolean isMain = slotIndex == emp.getCurrentIndex();

        if(!isMain) {
            // For any other slot the running transaction is finished and nothing new starts, so
            // hovering over a non-current slot makes no edit.
            project.finishTransaction();
        }

        if(isMain) {
            // Reuse needs matching source bounds, sink, target track, equal track lists, and the
            // same lookup, restore flag and action context. The target end is not part of the
            // match.
            if(project.getActiveTransaction() instanceof TimeRangeInsertTransaction move) {
                if(move.getSourceStart() == startB && move.getSourceEnd() == endB
                    && move.getDeviceEventSink() == emp && target == move.getTargetTrack()
                    && entries.equals(move.getTracks()) && variationLookup == move.getClipLookup()
                    && move.isRestore() == restore && move.getActionContext() == actionBuilder) {
                    move.updateTime(startA);
                    return;
                }
            }

            // No matching insert is running, so a new one is built from every argument and
            // started.
            TimeRangeInsertTransaction move = new TimeRangeInsertTransaction(project, emp, slotIndex,
                startA, endA, entries, target, startB, endB, variationLookup, restore, actionBuilder);
            project.startTransaction(move);
        }
    }

    /**
     * Commit form with an action context: it resolves the result action, then the next overload
     * fills in the clip lookup.
     */
    public static void placeLauncherClips(Project2 project, DeviceEventSink emp, int slotIndex,
        double startA, double endA, List<AbstractTrack> entries,
        AbstractTrack target, double startB, double endB, boolean merge, boolean restore,
        ActionContext actionBuilder,
        Action actionTrigger)
    {
        placeLauncherClips(project, emp, slotIndex, startA, endA, entries, target, startB, endB, merge,
            restore, timeRangeActionFor(actionBuilder, actionTrigger));

    }

    public static void placeLauncherClips(Project2 project, DeviceEventSink emp, int slotIndex,
        double startA, double endA, List<AbstractTrack> entries,
        AbstractTrack target, double startB, double endB, boolean merge, boolean restore,
        Action actionTrigger)
    {
        placeLauncherClips(project, emp, slotIndex, startA, endA, entries, target, startB, endB,
            mergeMode(entries), merge, restore, actionTrigger);
    }

    /**
     * Commit entry for slot placements. An empty selection returns before any mode preparation.
     * Otherwise the undoable placement runs as the prepareAndRun callback, with merge forwarded.
     */
    public static void placeLauncherClips(Project2 project, DeviceEventSink emp, int slotIndex,
        double startA, double endA, List<AbstractTrack> entries,
        AbstractTrack target, double startB, double endB, ClipLookup vb, boolean merge,
        boolean restore, Action actionTrigger)
    {
        if(entries.isEmpty()) {
            return;
        }

        // Unlike the same-track shortcut in the arranger form, slot placements always pass through
        // prepareAndRun.
        ModeHelper.prepareAndRun(project, merge, entries, () ->
            placeLauncherClipsUndoable(project, emp, slotIndex, startA, endA, entries, target, startB,
                endB, vb, merge, restore, actionTrigger));
    }

    private static void placeLauncherClipsUndoable(Project2 project, DeviceEventSink emp, int slotIndex,
        double startA, double endA, List<AbstractTrack> entries,
        AbstractTrack target, double startB, double endB, ClipLookup vb, boolean merge, boolean restore,
        Action actionTrigger)
    {
        if(entries.isEmpty()) {
            return;
        }

        // A TimeRangeUndoSection brackets the edit. If begin returns false, the placement is
        // skipped entirely. end is called only after a section that did begin.
        final UndoSection undoSection = new TimeRangeUndoSection();
        String label = placeLabel(project, merge);
        if(undoSection.begin(project, label)) {
            try {
                // The sink and slotIndex choose the target tracks. A null ClipPlacement means
                // clips go straight into the timelines.
                placeClips(project, emp, slotIndex, startA, endA, entries, target, startB, endB,
                    vb,
                    merge, restore, actionTrigger, null);
            } catch(OperationCancelled cancelled) {
                assert AssertUtil.check(false);
            }
            undoSection.end();
        }
    }

    /**
     * The English label depends only on merge: copy when true, move when false. The project
     * argument plays no part.
     */
    private static String placeLabel(Project2 project, boolean merge)
    {
        return merge ? "Copy Arranger Time Range To New Tracks" :
            "Move Arranger Time Range To New Tracks";
    }

    /**
     * Fills in the lookup from the entries' project before the sink-based placement.
     */
    public static void placeClips(Project2 project, DeviceEventSink emp, int slotIndex, double startA,
        double endA, List<AbstractTrack> entries,
        AbstractTrack target, double startB, double endB, boolean merge, boolean restore,
        Action actionTrigger, ClipPlacement clipPlacement)
        throws OperationCancelled
    {
        placeClips(project, emp, slotIndex, startA, endA, entries, target, startB, endB,
            mergeMode(entries),
            merge, restore, actionTrigger, clipPlacement);
    }

    /**
     * Sink-based placement. Tracks of the selected range are mapped to tracks for slotIndex
     * through TrackMerger. The clips then go through the shared placer, and the result is reported
     * with target as the anchor track.
     */
    public static void placeClips(Project2 project, DeviceEventSink emp, int slotIndex, double startA,
        double endA, List<AbstractTrack> entries,
        AbstractTrack target, double startB, double endB, ClipLookup vb, boolean merge, boolean restore,
        Action actionTrigger, ClipPlacement clipPlacement)
        throws OperationCancelled
    {
        // The selection covers startB..endB on every track in entries. Its tracks drive both the
        // mapping and the placement.
        ClipSelection clipSelection = new ClipSelection(entries, startB, endB);
        TrackMapping trackMapping = TrackMerger.mapTracks(clipSelection.getSelection(), emp, slotIndex,
            MergeMode.of(restore), clipPlacement);

        // startB is the reference for makeTimeSpan. A zero-length target (startA equal to endA)
        // therefore yields a shift of startA minus startB for every entry.
        placeClips(project, clipSelection, vb, trackMapping,
            makeTimeSpan(startB, startA, endA), merge, clipPlacement);
        notifyPlacement(actionTrigger, clipSelection.getSelection(), target, trackMapping, startA, endA,
            startB, endB);
    }

    /**
     * Track-to-track placement used by the undoable commit paths. trackB is the source anchor and
     * trackA the drop track, and the mapping built from them decides where each selected track
     * lands.
     */
    public static void placeClips(Project2 project, AbstractTrack trackA, double startA,
        double endA, List<AbstractTrack> entries,
        AbstractTrack trackB, double startB, double endB,
        ClipLookup vb, boolean merge, boolean restore, Action actionTrigger,
        ClipPlacement clipPlacement)
        throws OperationCancelled
    {
        assert AssertUtil.check(trackA != null);
        assert AssertUtil.check(trackA.getProject() == project);
        assert AssertUtil.check(endB > startB);
        // The assertion demands merge whenever a ClipPlacement is supplied.
        assert AssertUtil.check(clipPlacement == null ? true : merge);

        final ClipSelection clipSelection = new ClipSelection(entries, startB, endB);
        // restore selects the MergeMode, and the placement callback is passed on so the mapping
        // can take it into account.
        final TrackMapping trackMapping = TrackMerger.mapTracks(clipSelection.getSelection(), trackB,
            trackA, MergeMode.of(restore), clipPlacement);
        placeClips(project, clipSelection, vb, trackMapping,
            makeTimeSpan(startB, startA, endA), merge, clipPlacement);
        // trackB is handed over as the notification target, and notifyPlacement reports its mapped
        // track as the anchor.
        notifyPlacement(actionTrigger, clipSelection.getSelection(), trackB, trackMapping, startA, endA,
            startB, endB);
    }

    /**
     * Core placer shared by range moves, clip copies and inserts. The first pass builds, for each
     * selection entry, a list of clips already shifted to the target time. The second pass clears
     * each target span, or marks gaps in it, and lays those clips down, repeating them until the
     * span is filled. The automation record is applied last. OperationCancelled can only be thrown
     * before any clip is touched.
     */
    private static void placeClips(Project2 project, ClipSelection clipSelection,
        ClipLookup variationLookup,
        TrackMapping trackMapping, TargetRange timeRange, boolean merge, ClipPlacement clipPlacement)
        throws OperationCancelled
    {
        final Project2 sourceProject = clipSelection.getSourceProject();

        // A copy is needed when merging or when the clips come from another project. Otherwise
        // clips inside the range are moved themselves, and clips crossing a range edge are split
        // so the outside part stays on the source track.
        boolean hasProjectChange = merge || sourceProject != project;

        final List<ChannelTrack> tracksA = clipSelection.getSelection().getChannelTracks();
        // Any mapped target that is locked and is not the source track itself cancels the whole
        // placement.
        if(hasConflict(tracksA, trackMapping)) {
            throw new OperationCancelled();
        }

        final ClipEditRecord record;
        // Without a source project no automation record is built, and the final apply step is
        // skipped.
        if(sourceProject != null) {
            final Filter expressionType;
            // The filter comes from the source project's view when it has one. A project without a
            // view accepts every automation target.
            if(ProjectView.of((DocumentNode) sourceProject) != null) {
                expressionType =
                    sourceProject.getView().getActionContext().getFilterSettings().getFilter();
            } else {
                expressionType = AcceptAllFilter2.getInstance();
            }

            // The last flag is true only for a plain in-project move with no placement callback.
            record = ClipEditRecord.create(clipSelection, trackMapping, timeRange, expressionType,
                !hasProjectChange && clipPlacement == null);
        } else {
            record = null;
        }

        // Keyed by entry so the second pass can find each entry's prepared clips. The assertion
        // below expects every entry to appear once.
        final Map<ClipEntry, List<NoteClip2>> clipMap = new HashMap<>();
        for(ChannelTrack trackA : tracksA) {
            // Tracks the mapping drops are skipped in both passes, so their clips stay where they
            // are.
            ChannelTrack trackB = trackMapping.map(trackA);
            if(trackB == null) {
                continue;
            }

            for(ClipEntry entry : clipSelection.getEntries(trackA)) {
                assert AssertUtil.check(entry.getTrack() == trackA);

                final double startA = entry.getStart();
                final double endA = entry.getEnd();
                // Shift for this entry is target start minus source start: source 4 with target 12
                // gives 8.
                final double offset = timeRange.getTargetStart(entry) - startA;

                assert AssertUtil.check(!clipMap.containsKey(entry));
                final List<NoteClip2> copyList = new ArrayList<>();
                clipMap.put(entry, copyList);

                // track2 and valueBlock belong to the target timeline, track2B to the source
                // timeline. Source-side edge changes below are reported to track2B, copy-side
                // changes to track2.
                final TimelineTrack2 track2 = trackB.getArrangement().getTimelineTrack();
                final ValueBlock valueBlock = track2.getValueBlock();
                final TimelineTrack2 track2B = trackA.getArrangement().getTimelineTrack();

                final List<NoteClip2> clips;
                // A lookup hit replaces the range scan. That single clip must span exactly the
                // entry and must have no group. It is moved to the snapped shifted start,
                // retargeted, and becomes the entry's only clip.
                if(variationLookup != null) {
                    NoteClip2 variationClip = variationLookup.lookup(entry);
                    if(variationClip != null) {
                        assert AssertUtil.check(variationClip.getGroup() == null);
                        assert AssertUtil.check(variationClip.getStart() == entry.getStart());
                        assert AssertUtil.check(variationClip.getEnd() == entry.getEnd());
                        variationClip.moveTo(MathUtil.snap(entry.getStart() + offset));
                        variationClip.retargetAutomation(trackA, trackB, trackMapping,
                            clipPlacement == null || trackB.isPlaceholder());
                        copyList.add(variationClip);
                        continue;
                    }
                }
                // All source clips overlapping the entry range, including those that only partly
                // overlap it.
                clips = track2B.getClipsInRange(startA, endA);
                for(NoteClip2 clipA : clips) {
                    final boolean startsBefore = clipA.getStart() < startA;
                    final boolean endsAfter = clipA.getEnd() > endA;

                    final NoteClip2 clipB;
                    // A clip fully inside the range is copied with fresh node ids when a copy is
                    // needed. Otherwise the clip itself is reused and moved; if it has a group, it
                    // is first removed from the source timeline.
                    if(!startsBefore && !endsAfter) {
                        assert AssertUtil.check(clipA.getStart() >= startA);
                        assert AssertUtil.check(clipA.getEnd() <= endA);
                        if(hasProjectChange) {
                            clipB = (NoteClip2) clipA.copy(CopyMode.FULL);
                            NodeIds.refresh(clipB);
                        } else {
                            if(clipA.getGroup() != null) {
                                track2B.removeClip((Breakpoint3) clipA, false);
                            }
                            clipB = clipA;
                        }
                    } else {
                        // clip overlaps borders; need to do a partial copy
                        clipB = (NoteClip2) clipA.copy(CopyMode.FULL);
                        // Trace for entry 4..8 on a plain in-project move. A clip 2..10 yields the
                        // copy 4..8, and the source keeps 2..4 plus a new piece 8..10 with fresh
                        // ids. A clip 6..10 yields 6..8, and its source start is cut to 8.
                        if(endsAfter) {
                            clipB.setEnd(endA);
                            // endChanged and startChanged tell the named timeline that an edge
                            // moved.
                            clipB.endChanged(track2);
                            if(clipPlacement == null && !hasProjectChange) {
                                if(startsBefore) {
                                    // need to split clip in two
                                    NoteClip2 clipAEnd = (NoteClip2) clipA.copy(CopyMode.FULL);
                                    NodeIds.refresh(clipAEnd);
                                    clipAEnd.trimStart(endA, true, valueBlock, clipAEnd.getStart(), 0);
                                    clipAEnd.startChanged(track2B);
                                    track2B.addClip(clipAEnd);
                                } else {
                                    clipA.cutStart(endA, true, valueBlock, clipA.getStart(), 0);
                                    clipA.startChanged(track2B);
                                }
                            }
                        }

                        // A clip starting before the entry is trimmed to begin at startA. When
                        // moving, the source remainder is shortened to end there.
                        if(startsBefore) {
                            clipB.trimStart(startA, true, valueBlock, clipB.getStart(), 0);
                            clipB.startChanged(track2);
                            // Source clips are only altered when moving inside one project without
                            // a placement. Copies and placements leave the source timeline
                            // untouched.
                            if(clipPlacement == null && !hasProjectChange) {
                                clipA.setEnd(startA);
                                clipA.endChanged(track2B);
                            }
                        }
                    }

                    // The shift is applied after trimming, so the trimmed start lands on the
                    // target start. Retargeting then points the clip's automation at trackB. The
                    // flag is true when writing directly or onto a placeholder track.
                    clipB.moveTo(clipB.getStart() + offset);
                    copyList.add(clipB);
                    clipB.retargetAutomation(trackA, trackB, trackMapping,
                        clipPlacement == null || trackB.isPlaceholder());
                }
            }
        }

        // now for the placement
        for(ChannelTrack trackA : tracksA) {
            ChannelTrack trackB = trackMapping.map(trackA);
            if(trackB == null) {
                continue;
            }

            // The second pass writes into the target timeline of each mapped track.
            final TimelineTrack2 track2 = trackB.getArrangement().getTimelineTrack();

            final List<ClipEntry> clipEntries = clipSelection.getEntries(trackA);

            boolean mustChangeEnvelopeDirty = false;
            for(ClipEntry entry : clipEntries) {
                final double startA = entry.getStart();
                final double endA = entry.getEnd();
                // Here offset is the entry length and serves as the repeat step, not as a shift.
                final double offset = endA - startA;

                final List<NoteClip2> copyList = clipMap.get(entry);

                // Target bounds come from the TargetRange built by the caller. The loop below
                // starts another pass only while the pass start is still before endB.
                final double startB = timeRange.getTargetStart(entry);
                final double endB = timeRange.getTargetEnd(entry);
                assert AssertUtil.check(endB > startB);

                track2.setUpdatesEnabled(false);
                // Without a placement callback the target span is cleared first, so placed clips
                // replace whatever was there.
                if(clipPlacement == null) {
                    track2.clearRange(startB, endB);
                }

                double nextStartTime = startB;

                // repeat the copied clips until the target range is filled
                boolean repeated = false;
                // Trace: an entry 0..4 (step 4) placed at 10..20 gives passes at 10, 14 and 18. On
                // the third pass, a clip prepared at 10..14 becomes 18..22 and is cut to end at
                // 20.
                for(double start = startB;
                    start < endB;
                    start += offset, repeated = true) {

                    for(NoteClip2 copy : copyList) {
                        final NoteClip2 clip;
                        // The first pass places the prepared clips themselves. Later passes place
                        // full copies with new ids, shifted by the pass start minus startB.
                        if(repeated) {
                            clip = (NoteClip2) copy.copy(CopyMode.FULL);
                            NodeIds.refresh(clip);
                            clip.moveTo(copy.getStart() + start - startB);
                        } else {
                            clip = copy;
                        }
                        // A clip starting at or past endB ends the current pass; the remaining
                        // clips of its list are not placed in that pass.
                        if(clip.getStart() >= endB) {
                            break;
                        }
                        if(clip.getEnd() > endB) {
                            clip.setEnd(endB);
                        }
                        assert AssertUtil.check(clip.getStart() >= startB);
                        assert AssertUtil.check(clip.getEnd() <= endB);

                        // Direct mode adds the clip, then looks at the clip found at its end. If
                        // that neighbour starts before this clip ends, it is told its start
                        // changed.
                        if(clipPlacement == null) {
                            track2.addClip(clip);

                            final NoteClip2 nextClip = (NoteClip2) track2.getClipAt(clip.getEnd());
                            if(nextClip != null && nextClip != clip) {
                                if(nextClip.getStart() < clip.getEnd()) {
                                    nextClip.startChanged(track2);
                                }
                            }
                        } else {
                            // With a placement callback nothing is cleared. Instead each gap
                            // between nextStartTime and the next clip start is marked empty.
                            // Example: target 10..20 with clips 12..14 and 16..18 marks 10..12,
                            // 14..16, and after the loop 18..20.
                            clipPlacement.place(clip, trackB);
                            if(clip.getStart() > nextStartTime) {
                                track2.markEmpty(TimeSegment.of(nextStartTime,
                                    clip.getStart() - nextStartTime));
                                mustChangeEnvelopeDirty = true;
                            }
                            nextStartTime = clip.getEnd();
                        }
                    }
                }
                // This marks the tail after the last placed clip. If no clip was placed, the whole
                // target span is marked.
                if(clipPlacement != null && nextStartTime < endB) {
                    track2.markEmpty(TimeSegment.of(nextStartTime, endB - nextStartTime));
                    mustChangeEnvelopeDirty = true;
                }
            }

            // timelineChanged runs once per target track, and only when a gap was marked on it.
            if(mustChangeEnvelopeDirty) {
                assert AssertUtil.check(clipPlacement != null);
                clipPlacement.timelineChanged(track2);
            }
        }

        // The automation record, built before any clip moved, is applied last, with the
        // placement's undo context when there is one.
        if(record != null) {
            ArrangerAutomationActions.apply(project, record, null,
                clipPlacement == null ? null : clipPlacement.getUndoContext());
        }
    }

    /**
     * Returns true at the first mapped track that is locked and differs from its source. Unmapped
     * tracks are skipped, and an empty list gives false.
     */
    private static boolean hasConflict(List<ChannelTrack> trackA, TrackMapping trackMapping)
    {
        for(ChannelTrack trackA1 : trackA) {
            ChannelTrack trackB = trackMapping.map(trackA1);
            assert AssertUtil.check(trackB != null);
            if(trackB != null) {
                if(trackB.isLocked() && trackB != trackA1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Duplicates startA..endA right after itself on the first track: 4..8 lands at 8..12. The call
     * uses merge true, restore false and no lookup, and the result goes to the action context's
     * time-range adapter.
     */
    public static void copyClips(Project2 project, List<AbstractTrack> entries, double startA,
        double endA, ActionContext actionBuilder)
    {
        if(!entries.isEmpty()) {
            // placing on the first track that we find
            final AbstractTrack track = entries.get(0);
            placeClips(project, track, endA, endA + (endA - startA), entries, track, startA, endA, null, true, false,
                timeRangeActionFor(actionBuilder)
            );
        }
    }

    /**
     * Undoable commit whose runnable calls stretchClips on the source range without moving later
     * clips. RunnableResultAction carries that runnable as the result action.
     */
    public static void placeClipsOnTrack(Project2 project, List<AbstractTrack> entries,
        AbstractTrack target, double startA, double endA)
    {
        placeClipsOnTrackUndoable(project, entries, target, startA, endA,
            () -> stretchClips(project, entries, startA, endA, false));
    }

    public static void placeClipsOnTrackUndoable(Project2 project, List<AbstractTrack> entries,
        AbstractTrack target, double startA, double endA, Runnable action)
    {
        // Must run on the UI thread. Empty entries do nothing.
        Dialogs.checkUiThread();
        if(entries.isEmpty()) {
            return;
        }

        final Project2 rootProject = project.getRootProject();
        assert AssertUtil.check(rootProject != null);
        assert AssertUtil.check(rootProject.getDeviceEventSink().getCurrentIndex() == 0);
        assert AssertUtil.check(rootProject.getDeviceEventSink().getTimeOffset() == 0);
        // Targets launcher slot 0 of the root sink with a zero-length target at time 0.
        // makeTimeSpan then gives a shift of minus startA, so a range starting at 16 is placed
        // from 0. merge and restore are both true, and the null lookup disables variation clips.
        placeLauncherClips(rootProject, rootProject.getDeviceEventSink(), 0, 0.0, 0.0, entries, target,
            startA, endA, null,
            true, true,
            new RunnableResultAction(action));
    }

    /**
     * Inserts the clips on new tracks at column 0 of the root sink. The anchor clip's own start is
     * the end value, and startA and the runnable go into an OffsetRunnableAction used as the
     * result action.
     */
    public static void placeClipsOnClip(Project2 project, List<TimelineClip> entries, TimelineClip clip,
        double startA, Runnable action)
    {
        Dialogs.checkUiThread();
        if(entries.isEmpty()) {
            return;
        }

        Project2 rootProject = project.getRootProject();
        insertClips(rootProject, rootProject.getDeviceEventSink(), entries, clip, null,
            0, clip.getStart(), true, true, new OffsetRunnableAction(startA, action));
    }

    public static void stretchClips(Project2 project, List<AbstractTrack> entries,
        double initialStart, double initialEnd)
    {
        stretchClips(project, entries, initialStart, initialEnd, false);
    }

    /**
     * The edit is undoable only when every entry belongs to project; that is runUndoableIf's
     * condition. It clears initialStart..initialEnd on each timeline track of the entries. With
     * moveEnv, clips after initialEnd also move left by the range length, so clearing 8..12 moves
     * a clip at 14 to 10.
     */
    public static void stretchClips(Project2 project, List<AbstractTrack> entries,
        double initialStart, double initialEnd, boolean moveEnv)
    {
        project.runUndoableIf(ArrangerEdits.get().stretchUndoLabel(entries, StretchMode.STANDARD),
            () -> sameProject(project, entries), () ->
        {
            // A set, so a timeline shared by several entries is cleared once.
            final Set<TimelineTrack2> trackSet = ArrangerEdits.get().getTimelineTracks(entries);
            final double deltaTime = initialEnd - initialStart;
            for(TimelineTrack2 tt : trackSet) {
                tt.clearRange(initialStart, initialEnd);
                if(moveEnv) {
                    tt.clearRange(initialStart, initialEnd);
                    final List<CurveRef> clips = tt.getClipsAfter(initialEnd);
                    for(int c = 0; c < clips.size(); c++) {
                        final CurveRef clip = clips.get(c);
                        clip.moveTo(clip.getStart() - deltaTime);
                    }
                }
            }
        });

    }

    /**
     * True when every entry's project is the given one; an empty list gives true.
     */
    private static boolean sameProject(Project2 project, List<AbstractTrack> entries)
    {
        for(AbstractTrack entry : entries) {
            if(entry.getProject() != project) {
                return false;
            }
        }
        return true;
    }

    /**
     * Converts each entry to its channel track, keeping order, and forwards the time range.
     */
    public static void moveClipsBy(Project2 project, Collection<AbstractTrack> entries, double startTime,
        double endTime)
    {
        final List<ChannelTrack> target = new ArrayList<>(entries.size());
        for(AbstractTrack e : entries) {
            target.add(e.getChannelTrack());
        }
        moveClipsByTime(project, target, startTime, endTime);
    }

    /**
     * Returns on an empty collection or a span that is not positive. A project that is not
     * editable does nothing.
     */
    public static void moveClipsByTime(Project2 project, Collection<ChannelTrack> entries,
        double startTime, double endTime)
    {
        assert AssertUtil.check(endTime > startTime);
        if(entries.isEmpty() || startTime >= endTime) {
            return;
        }

        if(project.isEditable()) {
            try {
                // The work runs later on the edit queue. An IOException from submitting is
                // reported, not thrown.
                new TimeRangeTask(project, entries, startTime, endTime).submit(TaskQueues.editQueue());
            } catch(IOException exceptionA) {
                AssertUtil.REPORTER.report(exceptionA);
            }
        }
    }

    public static void placeClipsAt(Project2 project, List entries,
        LauncherClip clipConsumer, AbstractTrack target, double startTime, boolean restore,
        ActionContext actionBuilder)
        throws OperationCancelled
    {
        placeClipsAt(project, entries, clipConsumer, LauncherClipLookups.of(entries), target, startTime,
            restore, actionBuilder);
    }

    /**
     * Drag form for launcher clips dropped on the arranger. A running LauncherCopyTransaction with
     * the same target, lookup, restore flag and action context only receives the new start time.
     */
    public static void placeClipsAt(Project2 project, List entries,
        LauncherClip clipConsumer, LauncherClipLookup variationLookup,
        AbstractTrack target, double startTime, boolean restore, ActionContext actionBuilder)
        throws OperationCancelled
    {
        if(project.getActiveTransaction() instanceof LauncherCopyTransaction move) {
            if(move.getTarget() == target
                && move.getClipLookup() == variationLookup
                && move.isRestore() == restore
                && move.getActionContext() == actionBuilder) {
                move.updateTime(startTime);
                return;
            }
        }

        project.startTransaction(new LauncherCopyTransaction(project, entries, clipConsumer,
            variationLookup, target, startTime, restore, actionBuilder));
    }

    /**
     * Commit form: derives the launcher clip lookup from the entries, then resolves the result
     * action.
     */
    public static void copyClipsToLauncher(Project2 project, List entries,
        LauncherClip clipPlacement,
        AbstractTrack target, double startTime, boolean restore,
        ActionContext actionBuilder, Action actionTrigger)
    {
        copyClipsToLauncher(project, entries, clipPlacement, LauncherClipLookups.of(entries), target,
            startTime,
            restore,
            actionBuilder, actionTrigger);
    }

    public static void copyClipsToLauncher(Project2 project, List entries,
        LauncherClip clipPlacement, LauncherClipLookup variationLookup, AbstractTrack target,
        double startTime, boolean restore,
        ActionContext actionBuilder, Action actionTrigger)
    {
        copyClipsToLauncher(project, entries, clipPlacement, variationLookup, target, startTime,
            restore,
            actionFor(actionBuilder, actionTrigger));
    }

    public static void copyClipsToLauncher(Project2 project, List entries,
        LauncherClip clipPlacement, LauncherClipLookup vb, AbstractTrack target,
        double startTime, boolean restore, Action actionTrigger)
    {
        // Copies onto the anchor launcher clip's own track run straight away. Other targets first
        // go through prepareAndRun with merge true and the tracks of the launcher clips.
        if(clipPlacement.getTrack() == target) {
            copyClipsToLauncherNow(project, entries, clipPlacement, vb, target, startTime, restore,
                actionTrigger);
        } else {
            ModeHelper.prepareAndRun(project, true, new LauncherClipsByTrack(entries).getTracks(),
                () -> copyClipsToLauncherNow(project, entries, clipPlacement, vb,
                    target, startTime, restore, actionTrigger));
        }
    }

    private static void copyClipsToLauncherNow(Project2 project, List entries,
        LauncherClip clipPlacement, LauncherClipLookup vb, AbstractTrack target,
        double startTime, boolean restore, Action actionTrigger)
    {
        // The undo label is localized under arranger.operations. If OperationCancelled is thrown,
        // the body ends without further steps.
        project.runUndoable(undoLabel("copy_launcher_clips_to_arranger"), (Runnable) () ->
        {
            try {
                copyClipsToLauncher(project, entries, clipPlacement, vb, target, startTime, restore,
                    (ClipPlacement) null, actionTrigger);
            } catch(OperationCancelled cancelled) {
            }
        });
    }

    /**
     * The key is the prefix arranger.operations. followed by id, resolved through the default
     * localization.
     */
    private static UndoLabel undoLabel(String id)
    {
        return new LocalizedUndoLabel(true, Localization.getDefault(), "arranger.operations." + id);
    }

    /**
     * Targets that cannot be edited return before any work. The TimeSelection is anchored at
     * clipPlacement and startTime. Tracks are mapped from the anchor's track to target, the clips
     * are placed, and notifyLauncher reports them.
     */
    public static void copyClipsToLauncher(Project2 project, List entries,
        LauncherClip clipPlacement, LauncherClipLookup variationLookup, AbstractTrack target,
        double startTime, boolean restore,
        ClipPlacement clipPlacementCopy, Action actionTrigger)
        throws OperationCancelled
    {
        assert AssertUtil.check(target != null);
        if(!target.canEdit(project)) {
            return;
        }

        final TimeSelection timeSelection =
            new TimeSelection(entries, clipPlacement, startTime);

        final TrackMapping trackMapping =
            TrackMerger.mapTracks(timeSelection, clipPlacement.getTrack(), target, MergeMode.of(restore),
                clipPlacementCopy);

        placeClipsLauncher(project, timeSelection, variationLookup, trackMapping, startTime,
            clipPlacementCopy);
        notifyLauncher(actionTrigger, timeSelection, clipPlacement, trackMapping, startTime);
    }

    /**
     * Writes one clip per launcher slot into the mapped arranger track. Each slot's bounds are
     * shifted by startTime and snapped. The lookup's clip, when present, is used instead of the
     * slot's clip, and either one is copied in full rather than moved.
     */
    public static void placeClipsLauncher(Project2 project, TimeSelection timeSelection,
        LauncherClipLookup variationLookup, TrackMapping trackMapping, double startTime,
        ClipPlacement clipPlacementCopy)
    {
        final Project2 sourceProject = timeSelection.getSourceProject();
        final boolean hasProjectChange;
        // Here the flag follows the source view's copy-automation setting, and is true when there
        // is no view. With it, copies retarget automation and an edit record is applied at the
        // end. Without it, the copies lose their modulations.
        if(ProjectView.of((DocumentNode) sourceProject) != null) {
            hasProjectChange =
                sourceProject.getView().getActionContext().getFilterSettings().isCopyAutomation();
        } else {
            hasProjectChange = true;
        }
        final List<NoteClip2> copyClips = new ArrayList<>(timeSelection.getSlots().size());
        for(ChannelTrack trackA : timeSelection.getChannelTracks()) {
            final ChannelTrack trackB = trackMapping.map(trackA);
            if(trackB == null) {
                continue;
            }
            boolean mustChangeEnvelopeDirty = false;
            final TimelineTrack2 tt = trackB.getArrangement().getTimelineTrack();
            for(DeviceSlot2 slot : timeSelection.getSlots(trackA)) {
                final Interval bounds = timeSelection.getBounds(slot);
                // Example: slot bounds 0..4 and startTime 8 give a clip at 8..12 after snapping.
                final double clipStart = MathUtil.snap(bounds.getStart() + startTime);
                final double clipEnd = MathUtil.snap(bounds.getEnd() + startTime);
                final NoteClip2 clip;
                NoteClip2 lookupClip = null;
                if(variationLookup != null) {
                    lookupClip = variationLookup.lookup(slot);
                }
                if(lookupClip != null) {
                    clip = lookupClip;
                } else {
                    clip = timeSelection.getClip(slot);
                }

                if(clip != null) {
                    final NoteClip2 copyClip = (NoteClip2) clip.copy(CopyMode.FULL);
                    copyClips.add(copyClip);
                    if(hasProjectChange) {
                        copyClip.retargetAutomation(trackA, trackB, trackMapping, clipPlacementCopy == null
                            || trackB.isPlaceholder());
                    } else {
                        copyClip.getContent().clearModulations();
                    }

                    copyClip.moveTo(clipStart);
                    copyClip.setEnd(clipEnd);

                    // With a placement callback the copy goes through place; otherwise it is added
                    // to the target timeline directly.
                    if(clipPlacementCopy != null) {
                        clipPlacementCopy.place(copyClip, trackB);
                    } else {
                        tt.addClip(copyClip);
                    }

                    // A named clip can name an unnamed target track. In direct mode this happens
                    // only for a main track with no devices and one channel; with a placement
                    // callback, only for a placeholder track.
                    final String name = copyClip.getName();
                    if(!name.isEmpty() && trackB.getName().isEmpty()) {
                        if(clipPlacementCopy == null) {
                            if(trackB.getKind() == TrackKind.MAIN_TRACK
                                && trackB.getDeviceChain().getDeviceCount() == 0
                                && trackB.getChannels().size() == 1) {
                                trackB.setName(name);
                            }
                        } else if(trackB.isPlaceholder()) {
                            trackB.setName(name);
                        }
                    }
                    trackB.invalidate();
                } else {
                    assert AssertUtil.check(slot.getClip() == null);
                    // Empty slots act only when they clear their target. They clear the span in
                    // direct mode, or mark it empty and flag the timeline change when placing.
                    if(slot.clearsTarget()) {
                        if(clipPlacementCopy == null) {
                            tt.clearRange(clipStart, clipEnd);
                        } else {
                            tt.markEmpty(TimeSegment.of(clipStart, clipEnd - clipStart));
                            mustChangeEnvelopeDirty = true;
                        }
                    }
                }
            }

            if(mustChangeEnvelopeDirty) {
                assert AssertUtil.check(clipPlacementCopy != null);
                clipPlacementCopy.timelineChanged(tt);
            }
        }

        // ClipEditRecord.create may return null, in which case nothing is applied.
        if(hasProjectChange) {
            final ClipEditRecord record = ClipEditRecord.create(copyClips);
            if(record != null) {
                ArrangerAutomationActions.apply(project, record, null,
                    clipPlacementCopy != null ? clipPlacementCopy.getUndoContext() : null);
            }
        }
    }

    /**
     * Drag form for timeline clips: the lookup comes from the first clip's owner project.
     */
    public static void copyClips(Project2 project, List<TimelineClip> entries, TimelineClip selectionClip,
        AbstractTrack target,
        double startTime, boolean restore, boolean copy, ActionContext actionBuilder)
        throws OperationCancelled
    {
        copyClips(project, entries, selectionClip, defaultVbFromWaA(entries), target, startTime,
            restore, copy,
            actionBuilder);
    }

    public static void copyClips(Project2 project, List<TimelineClip> entries, TimelineClip selectionClip,
        ClipLookup vb, AbstractTrack target,
        double startTime, boolean restore, boolean copy, ActionContext actionBuilder)
        throws OperationCancelled
    {
        // A running Src transaction is reused when target, copy flag, action context and lookup
        // match, and it only gets the new start time.
        if(project.getActiveTransaction() instanceof Src move) {
            if(move.getTarget() == target
                && move.isCopy() == copy
                && move.getActionContext() == actionBuilder
                && move.getClipLookup() == vb) {
                move.updateTime(startTime);
                return;
            }
        }
        project.startTransaction(new Src(project, entries, selectionClip, vb,
            target, startTime, copy, actionBuilder));
    }

    public static void copyClips(Project2 project, List<TimelineClip> entries, TimelineClip selectionClip,
        AbstractTrack target, double startTime, boolean restore, boolean copy,
        ActionContext actionBuilder, Action actionTrigger)
    {
        copyClips(project, entries, selectionClip, defaultVbFromWaA(entries), target, startTime,
            restore, copy, actionBuilder, actionTrigger);
    }

    /**
     * Uses the anchor clip's start as the source time for the shift.
     */
    public static void copyClips(Project2 project, List<TimelineClip> entries, TimelineClip selectionClip,
        ClipLookup vb, AbstractTrack target, double startTime, boolean restore, boolean copy,
        ActionContext actionBuilder,
        Action actionTrigger)
    {
        copyClips(project, entries, selectionClip, selectionClip.getStart(), vb, target,
            startTime, restore, copy, actionFor(actionBuilder, actionTrigger));
    }

    /**
     * Commit entry. It returns when entries are empty, when any clip has no track, or when the
     * drop is on the anchor clip's channel track at zero shift.
     */
    public static void copyClips(Project2 project, List<TimelineClip> entries,
        final TimelineClip source, final double sourceTime, final ClipLookup lookup,
        final AbstractTrack target, double targetTime, boolean restore, boolean copy,
        Action actionTrigger)
    {
        if(entries.isEmpty()) {
            return;
        }

        for(TimelineClip entry : entries) {
            if(entry.getTrack() == null) {
                return;
            }
        }

        if(source.getChannelTrack() == target && targetTime - sourceTime == 0) {
            return;
        }

        // Drops on the anchor's own track run directly. Others go through prepareAndRun with merge
        // true and the tracks of the clips.
        if(source.getTrack() == target) {
            copyClipsNow(project, entries, source, sourceTime, lookup, target,
                targetTime, restore, copy, actionTrigger);
        } else {
            ModeHelper.prepareAndRun(project, true, new ClipsByTrack(entries).getTracks(),
                () -> copyClipsNow(project, entries, source, sourceTime,
                    lookup, target, targetTime, restore, copy, actionTrigger));
        }
    }

    private static void copyClipsNow(Project2 project,
        List<TimelineClip> entries, final TimelineClip source,
        final double sourceTime, final ClipLookup lookup,
        final AbstractTrack target, final double targetTime, final boolean restore,
        final boolean copy, final Action actionTrigger)
    {
        // The condition given to runUndoableIf is allOnSameTrack, which requires every clip to
        // have a track.
        project.runUndoableIf(ClipEdits.get().copyUndoLabel((Collection<TimelineClip>) entries, restore),
            () -> allOnSameTrack(entries), () ->
        {
            try {
                copyClips(project, entries, source, sourceTime, lookup, target, targetTime,
                    restore,
                    copy, null, actionTrigger);
            } catch(OperationCancelled cancelled) {
                assert AssertUtil.check(false);
            }
        });
    }

    /**
     * Returns false at the first clip without a track, otherwise true; an empty list gives true.
     */
    private static boolean allOnSameTrack(List<TimelineClip> aEntries)
    {
        for(TimelineClip clip : aEntries) {
            if(clip.getTrack() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shared copy step. delta is how far the anchor lies after the earliest clip. The shift is
     * max(targetTime, delta) minus sourceTime, which keeps the earliest clip from landing before
     * 0. Example: anchor 8, earliest 2 and target 4 give delta 6 and shift -2, placing the
     * earliest clip at 0; target 12 gives shift 4.
     */
    static void copyClips(Project2 project, List<TimelineClip> entries, TimelineClip selectionClip,
        double sourceTime, ClipLookup variationLookup,
        AbstractTrack target, double targetTime, boolean merge, boolean restore, Src src,
        Action actionTrigger)
        throws OperationCancelled
    {
        assert AssertUtil.check(src != null ? merge : true);
        double delta = sourceTime - EventListUtils.getEarliestStart(entries);
        // A live transaction is told the lowest allowed time, delta.
        if(src != null) {
            src.setMinTime(delta);
        }
        double timeShift = Math.max(targetTime, delta) - sourceTime;

        final ClipSelection clipSelection = new ClipSelection(entries);

        final AbstractTrack source = selectionClip.getTrack();
        assert AssertUtil.check(source != null);
        double startA = selectionClip.getStart();
        double endA = selectionClip.getEnd();

        final TrackMapping trackMapping =
            TrackMerger.mapTracks(clipSelection.getSelection(), source, target,
                MergeMode.of(restore), src);
        // Nothing to do when the tracks stay the same, the shift is zero and no transaction is
        // running.
        if(trackMapping == TrackMapping.UNCHANGED && timeShift == 0 && src == null) {
            return;
        }

        // The eighth argument becomes placeClips' merge flag, while the ninth chose the MergeMode
        // above. src doubles as the placement callback.
        placeClips(project, clipSelection, variationLookup, trackMapping,
            new FixedOffset(timeShift),
            merge, src);
        notifyCopy(actionTrigger, clipSelection, source, startA, endA, trackMapping, timeShift);

    }

    /**
     * For each mapped track, collects the clips now found within each launcher clip's scene
     * bounds, shifted by timeShift. The result's main clip is the first one found under the anchor
     * placement's mapped track, else an arbitrary one from the set, else null.
     */
    private static void notifyLauncher(Action u, TimeSelection timeSelection,
        LauncherClip selectionPlacement, TrackMapping trackMapping, double timeShift)
    {
        if(u != null) {

            final Set<TimelineClip> newClips = new HashSet<>();
            for(AbstractTrack trackA : timeSelection.getTracks()) {
                final AbstractTrack trackB = trackMapping.map(trackA);
                if(trackB != null) {
                    for(LauncherClip placement : timeSelection.getLauncherClips(trackA)) {
                        final List<TimelineClip> clips =
                            clipsAtIndex(trackB, placement.getSceneIndex(), timeSelection, timeShift);
                        newClips.addAll(clips);
                    }
                }
            }
            AbstractTrack targetA = trackMapping.map(selectionPlacement.getTrack());
            TimelineClip lastClip = null;
            assert AssertUtil.check(targetA != null);
            if(targetA != null) {
                List<TimelineClip> clips =
                    clipsAtIndex(targetA, selectionPlacement.getSceneIndex(), timeSelection, timeShift);
                if(!clips.isEmpty()) {
                    lastClip = clips.get(0);
                }
            }
            if(lastClip == null && !newClips.isEmpty()) {
                lastClip = newClips.iterator().next();
            }
            u.onResult(new ClipsResult(newClips, lastClip));
        }
    }

    /**
     * Bounds are looked up by scene index, shifted by timeShift and snapped before querying the
     * track's timeline.
     */
    private static List<TimelineClip> clipsAtIndex(AbstractTrack trackA, int colIndex,
        TimeSelection timeSelection, double timeShift)
    {
        final Interval bounds = timeSelection.getBounds(colIndex);
        final double clipStart = MathUtil.snap(bounds.getStart() + timeShift);
        final double clipEnd = MathUtil.snap(bounds.getEnd() + timeShift);
        return trackA.getTimeline().getClipsInRange(clipStart, clipEnd);
    }

    /**
     * Same reporting for copies. Each mapped selection track contributes the clips in each entry's
     * shifted range. The main clip is the first clip in the anchor track's shifted start..end,
     * else any new clip.
     */
    private static void notifyCopy(Action u, ClipSelection clipSelection,
        AbstractTrack selectionTrack, double start, double end, TrackMapping trackMapping,
        double timeShift)
    {
        if(u != null) {
            final Set<TimelineClip> newClips = new HashSet<>();
            for(AbstractTrack trackA : clipSelection.getSelection().getTracks()) {
                final AbstractTrack trackB = trackMapping.map(trackA);
                if(trackB != null) {
                    for(ClipEntry entry : clipSelection.entriesOf(trackA.getChannelTrack())) {
                        List<TimelineClip> clips = clipsInRange(trackB, timeShift, entry.getStart(),
                            entry.getEnd());
                        newClips.addAll(clips);
                    }
                }
            }
            TimelineClip lastClip = null;
            List<TimelineClip> clips = clipsInRange(trackMapping.map(selectionTrack),
                timeShift, start,
                end);
            assert AssertUtil.check(!clips.isEmpty());
            if(!clips.isEmpty()) {
                lastClip = clips.get(0);
            }
            assert AssertUtil.check(lastClip != null);
            if(lastClip == null && !newClips.isEmpty()) {
                lastClip = newClips.iterator().next();
            }

            u.onResult(new ClipsResult(newClips, lastClip));
        }
    }

    /**
     * A null track gives an empty list, so the caller can still build a result.
     */
    private static List<TimelineClip> clipsInRange(AbstractTrack trackA, double timeShift, double start,
        double end)
    {
        assert AssertUtil.check(trackA != null);
        if(trackA == null) {
            return Collections.emptyList();
        }
        final double clipStart = MathUtil.snap(start + timeShift);
        final double clipEnd = MathUtil.snap(end + timeShift);
        return trackA.getTimeline().getClipsInRange(clipStart, clipEnd);
    }

    /**
     * Drag form for inserting timeline clips at a sink column; the lookup comes from the first
     * clip's owner project.
     */
    public static void insertClips(Project2 project, DeviceEventSink emp, int colIndex,
        List<TimelineClip> entries, TimelineClip selectionClip,
        double endValue, boolean restore, boolean copy, ActionContext actionBuilder)
        throws OperationCancelled
    {

        insertClips(project, emp, colIndex, entries, selectionClip,
            defaultVbFromWaA(entries), endValue, restore, copy, actionBuilder);
    }

    public static void insertClips(Project2 project, DeviceEventSink emp, int colIndex,
        List<TimelineClip> entries, TimelineClip selectionClip, ClipLookup variationLookup, double endValue,
        boolean restore, boolean copy, ActionContext actionBuilder)
        throws OperationCancelled
    {
        // Same column rule as for launcher placements: a non-current column only finishes the
        // running transaction.
        final boolean isMain = colIndex == emp.getCurrentIndex();

        if(!isMain) {
            project.finishTransaction();
        }

        if(isMain) {
            if(project.getActiveTransaction() instanceof ClipInsertTransaction insert) {
                // A running insert is reused when its sink and copy flag match, and it then gets
                // the new end value.
                if(insert.getDeviceEventSink() == emp &&
                    insert.isCopy() == copy) {
                    insert.updateTime(endValue);
                    return;
                }
            }
            project.startTransaction(new ClipInsertTransaction(emp, entries, selectionClip,
                variationLookup, endValue, copy, actionBuilder));
        }
    }

    public static void insertClips(Project2 project, DeviceEventSink emp,
        List<TimelineClip> entries, TimelineClip selectionClip, int colIndex,
        double endValue, boolean restore, boolean copyEnv, ActionContext actionBuilder,
        Action actionTrigger)
    {
        insertClips(project, emp, entries, selectionClip,
            defaultVbFromWaA(entries), colIndex, endValue, restore, copyEnv, actionBuilder,
            actionTrigger);
    }

    public static void insertClips(Project2 project, DeviceEventSink emp,
        List<TimelineClip> entries, TimelineClip selectionClip, ClipLookup lookup, int colIndex,
        double endValue, boolean restore, boolean copyEnv, ActionContext actionBuilder,
        Action actionTrigger)
    {
        insertClips(project, emp, entries, selectionClip, lookup, colIndex, endValue, restore, copyEnv,
            actionFor(actionBuilder, actionTrigger));
    }

    /**
     * Wraps the action context in a clip result adapter and chains actionTrigger after it. A null
     * context passes null as the first link.
     */
    private static Action actionFor(ActionContext actionBuilder, Action actionTrigger)
    {
        return ActionUtils.chain(actionFor(actionBuilder), actionTrigger);
    }

    private static Action actionFor(ActionContext actionBuilder)
    {
        if(actionBuilder == null) {
            return null;
        }
        return new ClipActionAdapter(actionBuilder);
    }

    /**
     * Time-range counterpart, using TimeRangeActionAdapter for the context.
     */
    public static Action timeRangeActionFor(ActionContext actionBuilder, Action actionTrigger)
    {
        return ActionUtils.chain(timeRangeActionFor(actionBuilder), actionTrigger);
    }

    public static Action timeRangeActionFor(ActionContext actionBuilder)
    {
        if(actionBuilder == null) {
            return null;
        }
        return new TimeRangeActionAdapter(actionBuilder);
    }

    /**
     * Empty selections return. Otherwise the insertion runs inside prepareAndRun with merge true
     * and the clips' tracks.
     */
    public static void insertClips(Project2 project, DeviceEventSink emp,
        List<TimelineClip> entries, TimelineClip selectionClip, ClipLookup lookup, int colIndex,
        double endValue, boolean restore, boolean copyEnv, Action actionTrigger)
    {
        if(entries.isEmpty()) {
            return;
        }

        ModeHelper.prepareAndRun(project, true, new ClipsByTrack(entries).getTracks(), () ->
            insertClipsNow(project, emp, entries, selectionClip, lookup, colIndex, endValue, restore,
                copyEnv, actionTrigger));
    }

    private static void insertClipsNow(Project2 project, DeviceEventSink emp,
        List<TimelineClip> entries, TimelineClip selectionClip, ClipLookup lookup, int colIndex,
        double endValue, boolean restore, boolean copyEnv,
        Action actionTrigger)
    {
        project.runUndoable(undoLabel("insert_tracks_with_arranger_clips"), (Runnable) () ->
        {
            try {
                insertClips(project, emp, entries, selectionClip, lookup, colIndex, endValue,
                    restore, copyEnv, (ClipInsertTransaction) null, actionTrigger);
            } catch(OperationCancelled cancelled) {
                assert AssertUtil.check(false);
            }

        });
    }

    /**
     * Same shift rule as the shared copy step, with endValue as the target time and the anchor
     * clip start as the source time. Here copyEnv picks the MergeMode, and restore is passed to
     * placeClips as merge.
     */
    public static void insertClips(Project2 project, DeviceEventSink emp,
        List<TimelineClip> entries, TimelineClip selectionClip, ClipLookup lookup, int colIndex,
        double endValue, boolean restore, boolean copyEnv, ClipInsertTransaction src,
        Action actionTrigger)
        throws OperationCancelled
    {
        double startA = selectionClip.getStart();

        double delta = startA - EventListUtils.getEarliestStart(entries);
        if(src != null) {
            src.setMinTime(delta);
        }

        // Example: anchor 8, earliest clip 2 and endValue 4 give shift -2, so the earliest clip
        // lands at 0.
        double timeShift = Math.max(endValue, delta) - startA;

        final ClipSelection clipSelection = new ClipSelection(entries);
        final TrackMapping trackMapping =
            TrackMerger.mapTracks(clipSelection.getSelection(), emp, colIndex,
                MergeMode.of(copyEnv), src);
        if(trackMapping == TrackMapping.UNCHANGED && timeShift == 0 && src == null) {
            return;
        }

        final AbstractTrack source = selectionClip.getTrack();
        double endA = selectionClip.getEnd();

        placeClips(project, clipSelection, lookup, trackMapping,
            new FixedOffset(timeShift),
            restore, src);
        notifyCopy(actionTrigger, clipSelection, source, startA, endA, trackMapping, timeShift);
    }

    public static void insertLauncherClips(Project2 project, DeviceEventSink emp, int colIndex,
        List entries, LauncherClip clipConsumer, double endValue,
        boolean restore, ActionContext actionBuilder)
        throws OperationCancelled
    {
        insertLauncherClips(project, emp, colIndex, entries, clipConsumer,
            LauncherClipLookups.of(entries), endValue, restore, actionBuilder);
    }

    /**
     * Same column rule as above. Reuse needs a matching sink, anchor launcher clip, lookup,
     * restore flag and action context.
     */
    public static void insertLauncherClips(Project2 project, DeviceEventSink emp, int colIndex,
        List entries, LauncherClip clipConsumer, LauncherClipLookup variationLookup,
        double endValue, boolean restore, ActionContext actionBuilder)
        throws OperationCancelled
    {
        final boolean isMain = colIndex == emp.getCurrentIndex();

        if(!isMain) {
            project.finishTransaction();
        }

        if(isMain) {
            if(project.getActiveTransaction() instanceof LauncherInsertTransaction insert) {
                if(insert.getDeviceEventSink() == emp
                    && insert.getLauncherClip() == clipConsumer
                    && insert.getClipLookup() == variationLookup
                    && insert.isRestore() == restore
                    && insert.getActionContext() == actionBuilder) {

                    insert.updateTime(endValue);
                    return;
                }
            }

            project.startTransaction(new LauncherInsertTransaction(emp, entries, clipConsumer,
                variationLookup, endValue, restore, actionBuilder));
        }
    }

    public static void insertLauncherClips(Project2 project, DeviceEventSink emp,
        List entries, LauncherClip clipConsumer, int colIndex, double v, boolean restore,
        ActionContext actionBuilder, Action actionTrigger)
    {
        insertLauncherClips(project, emp, entries, clipConsumer, LauncherClipLookups.of(entries),
            colIndex, v,
            restore, actionBuilder, actionTrigger);
    }

    public static void insertLauncherClips(Project2 project, DeviceEventSink emp,
        List entries, LauncherClip clipConsumer, LauncherClipLookup lookup, int colIndex,
        double v, boolean restore, ActionContext actionBuilder,
        Action actionTrigger)
    {
        insertLauncherClips(project, emp, entries, clipConsumer, lookup, colIndex, v, restore,
            actionFor(actionBuilder, actionTrigger));
    }

    public static void insertLauncherClips(Project2 project, DeviceEventSink emp,
        List entries, LauncherClip clipConsumer, LauncherClipLookup lookup, int colIndex,
        double v, boolean restore, Action actionTrigger)
    {
        // Runs the undoable insert inside prepareAndRun with merge true and the launcher clips'
        // tracks.
        ModeHelper.prepareAndRun(project, true, new LauncherClipsByTrack(entries).getTracks(), () ->
            insertLauncherClipsNow(project, emp, entries, clipConsumer, lookup, colIndex, v, restore,
                actionTrigger));
    }

    private static void insertLauncherClipsNow(Project2 project, DeviceEventSink emp,
        List entries, LauncherClip clipConsumer, LauncherClipLookup lookup, int colIndex,
        double v, boolean restore, Action actionTrigger)
    {
        project.runUndoable(undoLabel("insert_tracks_with_launcher_clips"), (Runnable) () ->
        {
            try {
                insertLauncherClips(project, entries, clipConsumer, lookup, emp, colIndex, v,
                    restore, null, actionTrigger);
            } catch(OperationCancelled cancelled) {
            }

        });
    }

    /**
     * The time selection's tracks are mapped to new tracks at colIndex of the sink. v is both the
     * selection's start and the shift used when reporting.
     */
    public static void insertLauncherClips(Project2 project, List entries,
        LauncherClip clipConsumer, LauncherClipLookup variationLookup, DeviceEventSink emp, int colIndex,
        double v, boolean restore, ClipPlacement src,
        Action actionTrigger) throws OperationCancelled
    {
        final TimeSelection timeSelection =
            new TimeSelection(entries, clipConsumer, v);

        final TrackMapping trackMapping =
            TrackMerger.mapTracks(timeSelection, emp, colIndex, MergeMode.of(restore), src);

        placeClipsLauncher(project, timeSelection, variationLookup, trackMapping, v, src);
        notifyLauncher(actionTrigger, timeSelection, clipConsumer, trackMapping, v);
    }

    /**
     * When sourceStartTime equals sourceEndTime, the reported end is the start plus the target
     * span, snapped: start 16 with target 4..8 reports 16..20. Otherwise both source bounds are
     * reported unchanged.
     */
    private static void notifyPlacement(Action actionTrigger,
        TrackSelection sourceTarget, AbstractTrack target,
        TrackMapping trackMapping,
        double sourceStartTime, double sourceEndTime, double targetStartTime,
        double targetEndTime)
    {
        final double paste_endA;

        if(sourceEndTime == sourceStartTime) {
            paste_endA = MathUtil.snap(sourceStartTime + (targetEndTime - targetStartTime));
        } else {
            paste_endA = sourceEndTime;
        }

        notifyPlacement(actionTrigger, sourceTarget, target, trackMapping, sourceStartTime,
            paste_endA);
    }

    /**
     * Collects the mapped tracks for the result and leaves unmapped tracks out. A selected track
     * that is a DeviceEventSink is mapped through its channel track and reported as that mapped
     * track's arranger track. The anchor is target's mapping.
     */
    private static void notifyPlacement(Action actionTrigger,
        TrackSelection sourceTarget, AbstractTrack target,
        TrackMapping trackMapping,
        double paste_startA, double paste_endA)
    {
        if(actionTrigger != null) {
            final Set<AbstractTrack> newTracks = new HashSet<>();
            for(AbstractTrack trackB : sourceTarget.getTracks()) {
                AbstractTrack trackA = null;
                final ChannelTrack track2 = trackB.getChannelTrack();
                if(trackB instanceof DeviceEventSink) {
                    final ChannelTrack targetA = trackMapping.map(track2);
                    if(targetA != null) {
                        trackA = targetA.getArrangerTrack();
                    }
                } else {
                    trackA = trackMapping.map(track2);
                }

                if(trackA != null) {
                    newTracks.add(trackA);
                }
            }
            final AbstractTrack targetA = trackMapping.map(target);

            actionTrigger.onResult(
                new TimeRangeResult(newTracks, targetA, paste_startA, paste_endA));
        }
    }

    /**
     * Replaces the time selection's items, anchor and range, in that order.
     */
    static void selectTimeRange(ActionContext actionTrigger, double startTime,
        double endTime, Collection targets, AbstractTrack target)
    {
        final TimeSelectionModel sel = actionTrigger.getTimeSelection();
        sel.setItems(targets);
        sel.setAnchor((Res) target);
        sel.setRange(startTime, endTime);
    }

    /**
     * Does nothing for a project without a view.
     */
    private static void selectClips(Project2 project, Collection<? extends TimelineClip> targets,
        TimelineClip clip)
    {
        if(ProjectView.of((DocumentNode) project) != null) {
            selectClips(project.getView().getActionContext(), targets, clip);
        }
    }

    /** As the timeline-clip form, for note clips: a clip ends at its start plus its length. */
    private static void selectClips(Project2 project, Collection<NoteClip2> targets,
        NoteClip2 baseClip)
    {
        if(ProjectView.of((DocumentNode) project) != null) {
            final CurveShape shape = project.getView().getActionContext().getSelection();
            shape.clear();
            shape.setItems(targets);
            shape.setAnchor(baseClip);
            // Bounds start at opposite extremes, so any clip narrows them. With no targets the
            // range stays unset.
            double startA = Double.MAX_VALUE;
            double endA = -Double.MAX_VALUE;
            for(NoteClip2 clip : targets) {
                startA = Math.min(startA, clip.getStart());
                endA = Math.max(endA, clip.getStart() + clip.getLength());
            }
            if(endA > startA) {
                shape.setRange(startA, endA);
            }
        }
    }

    /**
     * Clears the selection, selects aTargets with baseClip as anchor, and spans from the earliest
     * start to the latest end. With no targets the end never rises above the start, and the range
     * is left unset.
     */
    static void selectClips(ActionContext actionBuilder,
        Collection<? extends TimelineClip> aTargets, TimelineClip baseClip)
    {
        final CurveShape shape = actionBuilder.getSelection();
        shape.clear();
        shape.setItems(aTargets);
        shape.setAnchor((Res) baseClip);
        double startA = Double.MAX_VALUE;
        double endA = -Double.MAX_VALUE;
        for(TimelineClip clip : aTargets) {
            startA = Math.min(startA, clip.getStart());
            endA = Math.max(endA, clip.getEnd());
        }

        if(endA > startA) {
            actionBuilder.getSelection().setRange(startA, endA);
        }
    }

    /**
     * Commit form: ends any running transaction, then trims in one undoable step without a trim
     * transaction.
     */
    public static void adjustClipBounds(Project2 project,
        Collection<NoteClip2> clips, double diffStart, double diffEnd, boolean merge)
    {
        project.finishTransaction();
        project.runUndoable(undoLabel("adjust_start_end_of_clips"), (Runnable) () ->
            adjustClipBounds(project, clips, diffStart, diffEnd, merge, null));
    }

    /**
     * While a drag runs, the ClipTrimTransaction only receives new deltas. The first call instead
     * attaches a trim copy of each clip, carrying its state, to that clip's timeline, and starts
     * an interactive transaction over the copies.
     */
    public static void adjustClipBoundsInteractive(Project2 project,
        Collection<NoteClip2> clips, double diffStart, double diffEnd, boolean merge)
    {
        if(project.getActiveTransaction() instanceof ClipTrimTransaction active) {
            adjustClipBounds(project, clips, diffStart, diffEnd, merge, active);
            return;
        }
        final List<NoteClip2> unplaced = new ArrayList<>(clips.size());
        for(NoteClip2 clip : clips) {
            TimelineTrack2 src = clip.getTimelineTrack();
            NoteClip2 clipNew = clip.createTrimCopy();
            clipNew.copyStateFrom((ClipLike) clip);
            src.attachClip((TimelineItem) clipNew);
            unplaced.add(clipNew);
        }

        final ClipTrimTransaction trim = new ClipTrimTransaction(project, unplaced,
            merge);
        trim.setStartDelta(diffStart);
        trim.setEndDelta(diffEnd);
        trim.setListener(new DefaultTrimListener());
        project.startInteractiveTransaction(trim);

    }

    /**
     * After the edit check, a given trim transaction only receives the deltas. Otherwise each clip
     * gets new edges, its loop is switched off when it becomes shorter than the loop length plus
     * 0.001, and it is re-placed on its timeline. Finally the clips are selected with the first as
     * anchor, which needs a non-empty collection.
     */
    public static void adjustClipBounds(Project2 project,
        Collection<NoteClip2> clips, double diffStart, double diffEnd, boolean merge,
        ClipTrimTransaction trim)
    {
        assert AssertUtil.check(!clips.isEmpty());

        // skip if any clip cannot be edited
        if(clips.stream().filter(c -> !c.canEdit(project)).findFirst().isPresent()) {
            return;
        }

        if(trim != null) {
            trim.setStartDelta(diffStart);
            trim.setEndDelta(diffEnd);
            trim.setListener(new DefaultTrimListener());
            return;
        }
        project.finishTransaction();
        if(clips.isEmpty()) {
            return;
        }

        // Groups the clips by channel track so each timeline and its lanes are handled once.
        final ClipsByTrack clipSelection = new ClipsByTrack(clips);

        for(ChannelTrack trackA : clipSelection.getTracks()) {
            final TimelineTrack2 tt = trackA.getArrangement().getTimelineTrack();

            final List<NoteClip2> clipsInTrack = clipSelection.getClips(trackA);

            final List<TimeSegment> removedSegments = new ArrayList<>();
            for(NoteClip2 clipA : clipsInTrack) {

                double start = clipA.getStart() + diffStart;
                double end = clipA.getEnd() + diffEnd;

                // Start may not pass end minus MIN_LENGTH nor go below 0, and end may not come
                // before start plus MIN_LENGTH. Clip 4..8 with diffStart -6 starts at 0; with
                // diffStart 5 it starts at 8 minus MIN_LENGTH.
                start = Math.max(Math.min(start, clipA.getEnd() - MathUtil.MIN_LENGTH), 0);
                end = Math.max(end, clipA.getStart() + MathUtil.MIN_LENGTH);

                clipA.trimStart(start, merge, null, clipA.getStart(), 0);
                clipA.setEnd(end);

                final LoopSettings envelopeParams = clipA.getContent().getLoopSettings();
                if(envelopeParams.isEnabled()) {
                    final double loopStart = envelopeParams.getRange().getLength();
                    if(clipA.getLength() < loopStart + 0.001) {
                        envelopeParams.setEnabled(false);
                    }
                }

                tt.placeClip(clipA);

            }

            // removedSegments stays empty here, so the lane step only reattaches or detaches
            // automation.
            adjustClipBoundsOnTrack(project, trackA, clipsInTrack, removedSegments, false);
        }

        selectClips(project, clips, clips.iterator().next());
    }

    /**
     * Moves clip starts by delta. Without a ClipStartMove, the running transaction ends, clips are
     * grouped by track, and each is removed, trimmed and re-placed. With one, its selection and
     * original starts are used and the clips stay attached.
     */
    public static void moveClipsBy(Project2 project, Collection<NoteClip2> aTrackClip,
        double delta, boolean stretchLoop, ClipStartMove clipPlacement)
    {
        if(delta == 0) {
            return;
        }

        final ClipsByTrack clipSelection;

        if(clipPlacement == null) {
            project.finishTransaction();
            clipSelection = new ClipsByTrack(aTrackClip);
        } else {
            clipSelection = clipPlacement.getSelection();
        }

        for(ChannelTrack trackA : clipSelection.getTracks()) {
            final TimelineTrack2 tt = trackA.getArrangement().getTimelineTrack();

            final Collection<NoteClip2> clipsInTrack =
                clipPlacement != null ? clipPlacement.getClips(tt) : clipSelection.getClips(trackA);
            final List<TimeSegment> removedSegments = new ArrayList<>();
            for(NoteClip2 clipA : clipsInTrack) {
                // Clamped like the trim form: clip 4..8 with delta 2 starts at 6, with delta 10 at
                // 8 minus MIN_LENGTH, and never before 0.
                double start = Math.max(
                    Math.min((clipPlacement != null ? clipPlacement.getOriginalStart(clipA) : clipA.getStart()) +
                        delta, clipA.getEnd() - MathUtil.MIN_LENGTH), 0);

                clipA.beginStartChange(start, new ProjectEditContext(project));
                if(clipPlacement == null) {
                    if(delta > 0) {
                        // A start moved later uncovers delta from the old start. That segment goes
                        // to the automation step: start 4 with delta 2 gives 4..6.
                        removedSegments.add(TimeSegment.of(clipA.getStart(), delta));
                    }
                    tt.removeClip(clipA, false);
                }
                clipA.trimStart(start, stretchLoop, null, clipA.getStart(), 0);

                if(clipPlacement == null) {
                    tt.placeClip(clipA);
                }
            }
            if(clipPlacement == null) {
                adjustClipBoundsOnTrack(project, trackA, clipsInTrack, removedSegments, false);
            }

        }
    }

    /**
     * Moves clip ends by delta, working on lengths. Without a ClipEndMove, each clip first leaves
     * its timeline, and when shrinking, the segment between the new and old end is recorded. With
     * one, original lengths are used and the clips stay in place.
     */
    public static void moveClipsBy(Project2 project, Collection<NoteClip2> targets,
        double delta, boolean stretchLoop, ClipEndMove restore)
    {
        if(delta == 0) {
            return;
        }

        final ClipsByTrack clipSelection;

        if(restore == null) {
            project.finishTransaction();
            clipSelection = new ClipsByTrack(targets);
        } else {
            clipSelection = restore.getSelection();
        }

        for(ChannelTrack trackA : clipSelection.getTracks()) {
            final TimelineTrack2 tt = trackA.getArrangement().getTimelineTrack();

            final List<NoteClip2> clipsInTrack =
                restore != null ? restore.getClips(tt) : clipSelection.getClips(trackA);
            final List<TimeSegment> removedSegments = new ArrayList<>();
            if(restore == null) {
                for(NoteClip2 clipA : clipsInTrack) {
                    if(delta < 0) {
                        // Example: end 8 with delta -2 records 6..8.
                        removedSegments.add(TimeSegment.of(clipA.getEnd() + delta, -delta));
                    }
                    tt.removeClip(clipA, false);
                }
            }
            double preResize = Double.NaN;

            // from the last clip backwards, so each new end is limited by the start of the following clip
            for(int c = clipsInTrack.size() - 1; c >= 0; c--) {
                final NoteClip2 clipA = clipsInTrack.get(c);
                final double endTime =
                    restore != null ? restore.getOriginalLength(clipA) : clipA.getLength();
                // The new length is the base length plus delta, at least MIN_LENGTH, then capped
                // by the gap to the following clip's start. Clips at 0 (length 4) and 6 with delta
                // 5 give 9, cut to 6.
                double end =
                    Math.max(endTime + delta, MathUtil.MIN_LENGTH);
                if(!Double.isNaN(preResize)) {
                    end = Math.min(end, preResize - clipA.getStart());
                }

                final LoopSettings envelopeParams = clipA.getContent().getLoopSettings();
                // An enabled loop is switched off once the length falls below the loop end minus
                // the content offset plus 0.001. A disabled loop with stretchLoop set is switched
                // on, running from the content start to the old length.
                if(envelopeParams.isEnabled()) {
                    if(end < envelopeParams.getRange().getEnd() - clipA.getContentOffset() + 0.001) {
                        envelopeParams.setEnabled(false);
                    }
                } else if(stretchLoop) {
                    final RangeParams loopParams = envelopeParams.getRange();
                    loopParams.setStart(envelopeParams.getContentRange().getStart());
                    loopParams.setEnd(endTime);
                    envelopeParams.setEnabled(true);
                }

                clipA.beginLengthChange(end, new ProjectEditContext(project));
                clipA.setLength(end);
                // The cap for the next, earlier clip is this clip's original start when it has an
                // original, else its current start.
                preResize = clipA.getOriginal() != null ? clipA.getOriginal().getStart() : clipA.getStart();
            }
            // After re-placing, automation on lane targets for which the clip has no absolute
            // automation is detached; then the lanes are adjusted.
            if(restore == null) {
                final List<TrackModulation> modulations = trackA.getArrangement().getModulations();
                for(NoteClip2 clipA : clipsInTrack) {
                    tt.placeClip(clipA);
                    for(TrackModulation modulation : modulations) {
                        ClipSlot2 target = modulation.getTarget();
                        if(!clipA.hasAutomation((AutomationTarget) target, AutomationTypeRef.ABSOLUTE)) {
                            trackA.detachAutomation(clipA, target);
                        }
                    }
                }
                adjustClipBoundsOnTrack(project, trackA, clipsInTrack, removedSegments,
                    false);
            }
        }
    }

    public static void adjustClipBoundsOnTrack(Project2 project, ChannelTrack track,
        Collection<? extends AutomatedClip> clipsInTrack, Collection<TimeSegment> removedSegments,
        boolean withScaling)
    {
        adjustClipBoundsOnTrack(track, clipsInTrack, removedSegments,
            project.getView().getActionContext().getFilterSettings(), withScaling);
    }

    /**
     * Applies the lane step to each automation lane of the track.
     */
    public static void adjustClipBoundsOnTrack(ChannelTrack track,
        Collection<? extends AutomatedClip> clipsInTrack, Collection<TimeSegment> removedSegments,
        AutomationFilterSettings filterProvider, boolean withScaling)
    {
        for(PermanentAutomationLane lane : (List<PermanentAutomationLane>) track.getAutomationLanes()) {
            adjustClipBoundsOnLane(lane, clipsInTrack, removedSegments, filterProvider, withScaling);
        }
    }

    /**
     * For targets the filter accepts, removed segments are first cut from the modulation lane if
     * it has points. With scaling they become removal edits; otherwise they are removed directly
     * while track updates are suspended. Then each clip with an absolute link for the target is
     * attached. Targets the filter rejects are detached from every clip, but only when not
     * scaling.
     */
    public static void adjustClipBoundsOnLane(PermanentAutomationLane lane,
        Collection<? extends AutomatedClip> clipsInTrack, Collection<TimeSegment> removedSegments,
        AutomationFilterSettings filterProvider, boolean withScaling)
    {
        final ClipSlot2 target = lane.getTarget();
        final ChannelTrack track = lane.getTrack();
        if(filterProvider.getFilter().accepts(target)) {
            if(!removedSegments.isEmpty()) {
                final TrackModulation modulation = track.getArrangement().getModulation(target);
                if(modulation != null) {
                    final AutomationLaneBase c = modulation.getLane();
                    if(c.getPointCount() > 0) {
                        if(withScaling) {
                            for(TimeSegment removed : removedSegments) {
                                lane.addEdit(AutomationPoint2.removalOf(
                                    removed.getStart(), removed.getLength(), c));
                            }
                        } else {
                            track.setSuspendUpdates(true);
                            for(TimeSegment removed : removedSegments) {
                                double start = removed.getStart();
                                c.removeRange(start, start + removed.getLength());
                            }
                            track.setSuspendUpdates(false);
                        }
                    }
                }
            }

            for(AutomatedClip clip : clipsInTrack) {
                final ModulationLink link =
                    clip.getModulations()
                        .find(target, AutomationTypeRef.ABSOLUTE, false);
                if(link != null) {
                    assert AssertUtil.checkWarn(clip.getEnvelope((ModulationRef) link).isValid());

                    track.attachAutomation(target, clip, withScaling, false);
                }
            }
        } else if(!withScaling) {
            for(AutomatedClip clip : clipsInTrack) {
                track.detachAutomation(clip, target);
            }
        }
    }

    /**
     * Copies entries on the first clip's track, shifted by diffEnd minus diffStart, then selects
     * diffEnd up to diffEnd plus that span. diffStart 4, diffEnd 8 and a first clip at 5 place it
     * at 9 and select 8..12. The action context receives the result; no extra trigger is passed.
     */
    public static void duplicateClips(Project2 project, List<TimelineClip> entries, double diffStart,
        double diffEnd, ActionContext actionBuilder)
    {
        if(!entries.isEmpty()) {
            TimelineClip first = entries.get(0);
            AbstractTrack targetTrack = first.getTrack();
            int copies = 1;

            copyClips(project, entries, first, targetTrack, diffEnd + first.getStart() - diffStart,
                true, false, actionBuilder, null);
            actionBuilder.getSelection().setRange(diffEnd, diffEnd + (diffEnd - diffStart));
        }
    }

    /**
     * Queues a ConsolidateTask on the edit queue. An IOException from submitting is reported, not
     * thrown.
     */
    public static void consolidateClips(Project2 project, Collection<TimelineClip> selectedClips,
        Target2 newClipHolder)
    {
        try {
            new ConsolidateTask(selectedClips, newClipHolder).submit(TaskQueues.editQueue());
        } catch(IOException exceptionA) {
            AssertUtil.REPORTER.report(exceptionA);
        }

    }

    /**
     * Within one undo section, each channel track of the selection gets one new clip spanning its
     * first entry's start to its last entry's end, placed on its timeline. The holder, if given,
     * is cleared first and then receives the new clips. If the section fails to begin, nothing
     * changes.
     */
    public static void consolidateClipsNow(Project2 project, Collection<TimelineClip> clips,
        Target2 newClipHolder)
    {
        final UndoSection uSection = new ConsolidateUndoSection(project, clips);
        if(uSection.begin(project, ClipEdits
            .get().consolidateLabel(clips))) {

            if(newClipHolder != null) {
                newClipHolder.clear();
            }

            final ClipSelection clipSelection = new ClipSelection(clips);
            for(ChannelTrack trackA : clipSelection.getSelection().getChannelTracks()) {
                final List<ClipEntry> clips1 = clipSelection.entriesOf(trackA);
                if(clips1.isEmpty()) {
                    continue;
                }
                final TimelineTrack2 track2 = trackA.getArrangement().getTimelineTrack();
                final double startA = clips1.get(0).getStart();
                final double endA = clips1.get(clips1.size() - 1).getEnd();
                assert AssertUtil.check(endA > startA);
                final NoteClip2 newClip = track2.createClip(startA, endA, null,
                    new ClipCreateOptions(false, false, false, false, false, false));
                newClip.moveTo(startA);
                track2.placeClip(newClip);
                if(newClipHolder != null) {
                    newClipHolder.add(newClip);
                }
            }

            uSection.end();
        }
    }

    /**
     * Adds each clip's parent timeline undo node, and aborts the collector at the first clip from
     * another project.
     */
    private static void collectConsolidateNodes(UndoNodeCollector cleanup, Project2 project,
        Collection<TimelineClip> selectedClips)
    {
        for(TimelineClip clip : selectedClips) {
            if(clip.getOwnerProject() != project) {
                cleanup.abort();
                return;
            }

            cleanup.add(clip.getParentTimeline().getUndoNode());
        }
    }

    /**
     * Doubles each note clip's content in one undo section, after flattening groups. A new clip of
     * the same kind, marker or MIDI, is built with twice the content length and filled by two
     * ClipContentCopy passes whose offset argument is 0 and then the length. It is then trimmed
     * back to the original start and given the original name and color.
     */
    public static void doubleClipContent(Project2 project, Collection<TimelineClip> selectedClips,
        Target2 newClipHolder)
    {
        final UndoSection uSection = new DoubleContentUndoSection(project, selectedClips);
        if(uSection.begin(project, ClipEdits
            .get().doubleContentLabel(selectedClips))) {

            final List<NoteClip2> targets = new ArrayList<>(selectedClips.size());
            collectClips(selectedClips, targets);
            final List<NoteClip2> newClips;
            if(newClipHolder != null) {
                newClips = new ArrayList<>(selectedClips.size());
            } else {
                newClips = null;
            }

            for(final NoteClip2 clipA : targets) {
                final TimelineTrack2 track2 = clipA.getTimelineTrack();
                if(track2 == null) {
                    continue;
                }
                final double clipALength = clipA.getLength();
                final double clipADuration = clipA.getPlayRange().getLength();
                // True for a looped clip longer than its play range. In that case the play range
                // length, not the clip length, is doubled.
                final boolean clipA_reverse =
                    clipA.isLooped() && clipALength > clipADuration;

                // Example: a looped clip of length 8 with play range 2 doubles 2, while an
                // unlooped clip of length 3 doubles 3.
                final double clipADuration1 = clipA_reverse ? Math.min(clipADuration, clipALength) : clipALength;

                double endA = clipA.getStart();

                if(clipA_reverse) {
                    // The new clip starts at the play range start relative to the content offset.
                    // A negative value is wrapped by adding the duration: play start 1 and offset
                    // 3 give -2, then 0.
                    double placementBaseOffset = clipA.getPlayRange().getStart() - clipA.getContentOffset();
                    if(placementBaseOffset < 0) {
                        placementBaseOffset += clipADuration;
                    }

                    endA += placementBaseOffset;
                }

                final double contentEnd = endA + clipADuration1;
                NoteClip2 newClipA;

                if(clipA instanceof ClipMarker) {
                    newClipA = ClipMarker.create(endA,
                        2.0 * clipADuration1);
                } else {
                    newClipA = MidiClip.create(endA, 2.0 * clipADuration1);
                }
                newClipA.setColor(clipA.getColor());

                ClipContentCopy startMorph = new ClipContentCopy(track2, endA, newClipA, true,
                    PasteMode.DEFAULT, 0.0, SnapMode.DEFAULT);
                startMorph.apply(contentEnd);

                ClipContentCopy morph = new ClipContentCopy(track2, endA, newClipA, true,
                    PasteMode.DEFAULT, clipADuration1, SnapMode.DEFAULT);
                morph.apply(contentEnd);

                newClipA.moveTo(endA);
                // The doubled clip's play range ends at twice the duration, and it is enabled only
                // in the looped case.
                newClipA.getPlayRange().setEnd(clipADuration1 * 2.0);
                newClipA.getPlayRange().setEnabled(clipA_reverse);
                newClipA.trimStart(clipA.getStart(), true, null, newClipA.getStart(), 0);

                newClipA.setName(clipA.getName());
                newClipA.setColor(clipA.getColor());

                // Keeps the new clip at least as long as the original.
                if(clipA.getEnd() > newClipA.getEnd()) {
                    newClipA.setEnd(clipA.getEnd());
                }

                track2.placeClip(newClipA);
                if(newClips != null) {
                    newClips.add(newClipA);
                }
            }

            if(newClipHolder != null) {
                assert AssertUtil.check(newClips != null);
                newClipHolder.addAll(newClips);
            }
            uSection.end();
        }
    }


    /**
     * Same undo-node collection over the flattened note clips, using each clip's channel-track
     * timeline.
     */
    private static void collectDoubleContentNodes(UndoNodeCollector cleanup, Project2 project,
        Collection<TimelineClip> targets)
    {
        final List<NoteClip2> concrete = new ArrayList<>(targets.size());
        collectClips(targets, concrete);

        for(NoteClip2 clip : concrete) {
            if(clip.getOwnerProject() != project) {
                cleanup.abort();
                return;
            } else {
                cleanup.add(clip.getChannelTrack().getArrangement().getTimelineTrack().getUndoNode());
            }
        }
    }

    /**
     * Acts only for a single item dropped on a writable, non-placeholder track of a project with a
     * transport. The dialog appears when the clip has tempo or signature automation, or has tempo
     * enabled with a tempo other than -1.0. && binds tighter than ||, so the last two conditions
     * form one test.
     */
    public static void importTempoAutomation(AbstractTrack track, ItemList list, double offset)
    {
        assert AssertUtil.check(track != null);
        assert AssertUtil.check(list != null);
        assert AssertUtil.check(offset >= 0);

        if(list.size() != 1) {
            return;
        }

        if(track.isReadOnly() || track.isPlaceholder()) {
            return;
        }

        final Project2 project = track.getProject();
        if(project == null) {
            return;
        }

        if(project.getTransport() == null) {
            return;
        }

        final Value value = list.get(0);
        ClipDocument clip = (ClipDocument) value.getContent();
        if(clip.hasTempoAutomation() || clip.hasSignatureAutomation()
            || clip.getTempo() != -1.0 && clip.isTempoEnabled()) {
            // The source file name fills the prompt, and TempoImportChoiceHandler applies the
            // choice with the given offset.
            Dialogs.ask("should_import_tempo_and_ts_automation_from_clip",
                new Object[]{value.getSource().getFile().getName()},
                new TempoImportChoiceHandler(clip, project, offset), null);
        }
    }

    /**
     * Flattens ClipGroups recursively. Each other clip is cast to NoteClip2 and appended in
     * selection order.
     */
    public static void collectClips(Collection<TimelineClip> selectedClips,
        Collection<NoteClip2> output)
    {
        for(TimelineClip sel : selectedClips) {
            if(sel instanceof ClipGroup) {
                ClipGroup multi = (ClipGroup) sel;
                collectClips(multi.getClips(), output);
            } else {
                output.add((NoteClip2) sel);
            }
        }
    }

}
