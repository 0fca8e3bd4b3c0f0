/*
 * Implements the clip launcher's editing operations: clearing, duplicating and length-doubling
 * clips, and copying or moving arranger clips and launcher slots into launcher rows, optionally on
 * newly created tracks. Most edits run inside a PendingAction that is begun with an undo label and
 * committed afterwards. Many public entry points do not edit anything and only queue a
 * DeferredOperation on the project; when the current deferred operation has matching parameters,
 * only its target slot is updated. Immediate paths get a TrackMapping from TrackMerger and end in
 * placeClipsWithAssignments, which fills consecutive rows from arranger clip refs, or in
 * placeClipsInLane, which shifts existing slots by a row offset. When a SelectionResult is passed,
 * placements are recorded in it instead of being written to slots, and no scenes are added.
 */
package unnamed;

import com.drarovan.ramona.core.HierarchyNode;
import com.drarovan.ramona.core.HierarchyItem;
import com.drarovan.ramona.core.HierarchyUtil;
import com.drarovan.ramona.core.HierarchyUtil2;
import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.Resource;
import com.drarovan.ramona.core.VisitPolicy;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Clip launcher operations and undo actions.
 */
public final class ClipLauncherOps
{
    /**
     * Returns the controller of the project that owns the first item in 'items'.
     */
    public static Controller findFirstClipSlot(final List<ItemBinding> items)
    {
        // The assertion only reports an empty list in checked builds, so the null return right
        // after it keeps release builds from failing on get(0).
        assert AssertUtil.check(!items.isEmpty());
        if (items.isEmpty()) {
            return null;
        }
        // Only the first item is consulted, so the returned controller belongs to that item's
        // project even if later items come from elsewhere. Callers pass the result on as the
        // Controller clip chooser of the slot and lane moves.
        final Project2 project = items.get(0).getProject();
        assert AssertUtil.check(project != null);
        if (project == null) {
            return null;
        }
        return project.getController2();
    }

    /**
     * Clears clip launcher slots.
     */
    public static void clearClipSlots(final List<ItemBinding> bindings)
    {
        assert AssertUtil.check(!bindings.isEmpty());
        final Project2 project = bindings.get(0).getProject();
        assert AssertUtil.check(project != null);
        if (project != null) {
            // The clearing is not run here but handed on as a Runnable. It reaches
            // insertClipsAtSlot wrapped in a MoveCallback. If the index has no selected items,
            // applyToClipsWithCallback only closes dialogs and the Runnable is never passed on, so
            // nothing is cleared.
            applyToClipsWithCallback(bindings, () -> clearClipLauncherSlots(project, bindings));
        }
    }

    /**
     * Runs the same insert path as applyToClipsWithCallback, with no follow-up action.
     */
    public static void applyToClips(final List<ItemBinding> items)
    {
        applyToClipsWithCallback(items, null);
    }

    public static void applyToClipsWithCallback(final List<ItemBinding> items, final Runnable callback)
    {
        // An empty list or an item without a project returns before any dialog is closed.
        if (items.isEmpty() || items.get(0).getProject() == null) {
            return;
        }
        // The ItemIndex is built only to choose the destination: it is rebuilt inside
        // applyToClipsAt.
        final ItemIndex index = new ItemIndex(items);
        if (index.getSelectedItems().isEmpty()) {
            Dialogs.closeAll();
        } else {
            // The destination is the binding of the first channel track at the first selected row.
            // For example, a selection covering rows 3 to 5 on tracks A and B, with A listed
            // first, lands on A's binding at row 3.
            applyToClipsAt(items, index.getChannelTracks().get(0).getBinding(index.getFirstSlotIndex()), callback);
        }
    }

    /**
     * Inserts the items at the slot of {@code dest}, unless one of their clips is busy.
     */
    public static void applyToClipsAt(final List<ItemBinding> items, final ItemBinding dest,
                                      final Runnable callback)
    {
        // The assertions only report problems. A null project would still fail later, at
        // getRootTrack.
        assert AssertUtil.check(!items.isEmpty());
        final ItemIndex index = new ItemIndex(items);
        final Project2 project = index.getProject();
        assert AssertUtil.check(project != null);
        // A single busy clip aborts the whole insert before dialogs are closed, so nothing in the
        // project changes.
        for (Clip3 clip : index.getClips()) {
            if (clip.isBusy()) {
                return;
            }
        }
        Dialogs.closeAll();
        if (items.isEmpty()) {
            return;
        }
        // The insert runs on the project, rooted at its root track.
        final DeviceEventSink track = project.getRootTrack();
        // The arguments map onto insertClipsAtSlot as follows: position is the root track, the
        // chooser is null, the track position is 0, the target lane is dest's row, and both merge
        // flags are true. In insertClipsAtSlotGuarded the first true becomes the copy flag of
        // insertClipsWithResult, and the second becomes the MergeMode of the new tracks.
        insertClipsAtSlot(
            project,
            track,
            items,
            dest,
            null,
            0,
            dest.getSlotIndex(),
            true,
            true,
            new MoveCallback(callback));
    }

    /**
     * Clears the clip launcher slots of the given items.
     */
    public static void clearClipLauncherSlots(final Project2 project, final List<ItemBinding> items)
    {
        // If begin returns false, no slot is touched and commit is skipped. All slots of all items
        // are gathered into one list before any slot content is set to null.
        final PendingAction action = new ClearSlotsAction(items);
        if (action.begin(project, "Clear Clip Launcher Slots")) {
            final List<DeviceSlot2> slots = new ArrayList<>();
            for (final ItemBinding item : items) {
                item.collectSlots(slots);
            }
            for (final DeviceSlot2 slot : slots) {
                slot.setContent((SlotContent) null);
            }
            action.commit();
        }
    }

    private static void unusedClipSlotHook(final MoveValidator unused,
                                          final List items)
    {
    }

    /**
     * Flushes all of the given target tracks.
     */
    public static void flushTrackClips(final Project2 project, final Collection targetTracks)
    {
        // Nothing runs when there are no target tracks or the project is not editable. An
        // IOException from the flush is reported through AssertUtil.REPORTER and is not rethrown,
        // so the caller cannot tell that the flush failed.
        if (targetTracks.isEmpty() || !project.isEditable()) {
            return;
        }
        try {
            new FlushClipsAction(project, targetTracks).execute(ActionFlags.defaults());
        } catch (IOException e) {
            AssertUtil.REPORTER.report(e);
        }
    }

    public static void duplicateClips(
        final Project2 project,
        final List<Clip3> clips,
        final DuplicateParams params)
    {
        // A refused begin returns before any clip is created, so there is no half-started action
        // to commit.
        final PendingAction action = new DuplicateClipsAction(project, clips);
        if (!action.begin(project, Labels.get().duplicateLabel(clips))) {
            return;
        }

        // Only timing retention and grid mode come from params; the other option flags are fixed
        // literals for every duplicate.
        final DuplicateOptions options = new DuplicateOptions(
            params.isKeepTiming(),
            true,
            false,
            false,
            params.getGridMode(),
            true);
        for (final Clip3 source : clips) {
            // The new clip's length comes from the source timing scaled by params' factor. The
            // clip is created empty at time 0 with that length: a ClipMarker source gives a
            // ClipMarker, and any other clip type gives a NoteClip2.
            final double length = source.getContent().getTiming().lengthFor(params.getFactor());

            final Clip3 destination;
            if (source instanceof ClipMarker) {
                destination = ClipMarker.create(0, length);
            } else {
                destination = NoteClip2.create(0, length);
            }

            // The builder copies the source's events into the destination starting at offset 0 in
            // beats, using the options built above, and processes up to the scaled length.
            final NoteEventBuilder builder = new NoteEventBuilder(
                source,
                0,
                destination,
                true,
                TimeBase.BEATS,
                0,
                options);
            builder.process(length, NoteData.BY_START_TIME);

            // Only the properties listed here are carried over to the duplicate; any other clip
            // setting keeps the new clip's default.
            destination.setName(source.getName());
            destination.setColor(source.getColor());
            destination.setLaunchMode(source.getLaunchMode());
            destination.setQuantization(source.getQuantization());
            destination.setFollowAction(source.getFollowAction());
            destination.setShuffle(source.getShuffle());
            destination.setAccent(source.getAccent());
            destination.setSpread(source.getSpread());
            destination.setGain(source.getGain());
            destination.setComment(source.getComment());

            // The loop start is kept and the loop length is scaled by the same factor. For
            // example, a loop starting at 1 with length 4 and a factor of 2 becomes start 1,
            // length 8. The play start is reset to 0.
            final DoubleRangeValue sourceBounds = source.getLoopRange();
            final DoubleRangeValue dstBounds = destination.getLoopRange();
            dstBounds.setStart(sourceBounds.getStart());
            dstBounds.setLength(sourceBounds.getLength() * params.getFactor());
            destination.setPlayStart(0);
            // The search begins at the source's own row, which holds the source, and walks to
            // higher rows. For example, with the source at row 2, row 3 occupied and row 4 empty,
            // the duplicate goes into row 4.
            final DeviceSlot2 slot = (DeviceSlot2) source.getAdapter(DeviceSlot2.class);
            boolean inserted = false;

            final SlotList watched = slot.getSiblings();
            for (int i = slot.getIndex(); i < watched.size(); i++) {
                final DeviceSlot2 tmp = watched.get(i);
                if (tmp.isEmpty()) {
                    tmp.setContent((SlotContent) destination);
                    inserted = true;
                    break;
                }
            }
            // When no empty row exists at or below the source, one scene is added to the root
            // track. watched is read again after addScenes, so its last entry is the new row; the
            // assertion checks that this row is empty before it is filled.
            if (!inserted) {
                // Expand the number of slots
                project.getRootTrack().addScenes(1);
                final int lastSlot = watched.size() - 1;
                final DeviceSlot2 tmp = watched.get(lastSlot);
                assert AssertUtil.verify(tmp.isEmpty());
                tmp.setContent((SlotContent) destination);
            }

            // Only active lanes are recreated, each as a fresh automation for the same target and
            // parameter. setAutomationMode runs once per lane, so the mode of the last active lane
            // is the one that remains.
            for (final AutomationLane srcLane : source.getContent().getAutomationLanes()) {
                if (!srcLane.isActive()) {
                    continue;
                }
                final ClipContent destinationTarget = destination.getContentSource();
                destinationTarget.addAutomation(
                    destinationTarget.createAutomation(srcLane.getTarget(), srcLane.getParameter(), false),
                    true);
                destinationTarget.setAutomationMode(srcLane.getMode());
            }
        }
        // A single commit covers every duplicated clip, so the whole batch is one undo step.
        action.commit();
    }

    public static void duplicateClipsToNewTracks(
        final Project2 project,
        final Collection<Clip3> sourceClips)
    {
        // The rebuilt clip is written into the slot that holds the source, so each source is
        // replaced in place rather than placed on another track.
        final PendingAction action = new DuplicateClipsAction2(project, sourceClips);
        if (action.begin(project, Labels.get().rebuildLabel(sourceClips))) {
            for (final Clip3 source : sourceClips) {
                // Unlike duplicateClips, the length uses a factor of 1 and no loop range or play
                // start is copied, so the rebuilt clip keeps its own defaults for these.
                final double length = source.getContent().getTiming().lengthFor(1);

                final Clip3 destination;
                if (source instanceof ClipMarker) {
                    destination = ClipMarker.create(0, length);
                } else {
                    destination = NoteClip2.create(0, length);
                }
                // This list of copied properties differs from duplicateClips: it adds loop, mute,
                // release, next action and time signature, but leaves out shuffle and spread.
                destination.setColor(source.getColor());
                destination.setName(source.getName());
                destination.setGain(source.getGain());
                destination.setAccent(source.getAccent());
                destination.setLaunchMode(source.getLaunchMode());
                destination.setLoopEnabled(source.getLoopEnabled());
                destination.setLoopMode(source.getLoopMode());
                destination.setMute(source.getMute());
                destination.setQuantization(source.getQuantization());
                destination.setReleaseAction(source.getReleaseAction());
                destination.setNextAction(source.getNextAction());
                destination.setFollowAction(source.getFollowAction());
                destination.setTimeSignature(source.getTimeSignature());
                destination.setComment(source.getComment());

                // Grid, scale and swing live on the clip content rather than on the clip, so they
                // are copied through the two content objects.
                final SettingsTarget sourceTarget = source.getContent();
                final ClipContent destinationTarget = destination.getContentSource();
                destinationTarget.setGrid(sourceTarget.getGrid());
                destinationTarget.setScale(sourceTarget.getScale());
                destinationTarget.setSwing(sourceTarget.getSwing());

                // The builder runs with NoOp.INSTANCE and processes the events by channels and
                // lanes, not by start time as duplicateClips does.
                final NoteEventBuilder builder = new NoteEventBuilder(
                    source,
                    0,
                    destination,
                    true,
                    TimeBase.BEATS,
                    0,
                    NoOp.INSTANCE);
                builder.process(length, NoteData.BY_CHANNELS_AND_LANES);

                ((DeviceSlot2) source.getAdapter(DeviceSlot2.class)).setContent((SlotContent) destination);
            }
            action.commit();
        }
    }

    private static void checkClipSlotsMatch(
        final MoveValidator validator,
        final Project2 project,
        final Collection<Clip3> clips)
    {
        // The first clip from another project, or without a slot adapter, rejects the validator
        // and stops the loop. Owners added for earlier clips stay registered in the validator.
        for (final Clip3 clip : clips) {
            if (clip.getProject() != project) {
                validator.reject();
                return;
            }
            final DeviceSlot2 slot = (DeviceSlot2) clip.getAdapter(DeviceSlot2.class);
            if (slot == null) {
                validator.reject();
                return;
            }
            validator.add(slot.getOwner());
        }
    }

    public static void doubleClipLength(
        final Project2 project,
        final Collection<Clip3> clips,
        final CollectionVisitor2 unused)
    {
        // The action's begin and commit frame the whole batch, so every doubled clip is undone
        // together.
        final PendingAction action = new CollectionVisitor(project, clips);
        if (action.begin(project, Labels.get().doubleLengthLabel(clips))) {
            for (final Clip3 source : clips) {
                final ClipContent sourceTarget = source.getContentSource();
                // Given a source length L, a scratch clip of length 2L is filled by two builder
                // passes of L each, at offsets 0 and L. For example, with L = 4, events in 0..4
                // are copied to both 0..4 and 4..8.
                final double length = sourceTarget.getTiming().lengthFor(1);

                final Clip3 destination;
                if (source instanceof ClipMarker) {
                    destination = ClipMarker.create(0, length * 2);
                } else {
                    destination = NoteClip2.create(0, length * 2);
                }
                NoteEventBuilder builder = new NoteEventBuilder(
                    source,
                    0,
                    destination,
                    true,
                    TimeBase.BEATS,
                    0,
                    NoOp.INSTANCE);
                builder.process(length, NoteData.BY_CHANNELS_AND_LANES);

                builder = new NoteEventBuilder(
                    source,
                    0,
                    destination,
                    true,
                    TimeBase.BEATS,
                    length,
                    NoOp.INSTANCE);
                builder.process(length, NoteData.BY_CHANNELS_AND_LANES);

                // Notes, expressions and audio are cleared from the source, and the doubled
                // material is then moved back from the scratch clip, so the source object itself
                // keeps its slot and identity.
                sourceTarget.clearNotes();
                sourceTarget.clearExpressions();
                sourceTarget.clearAudio();

                final ClipContent destinationTarget = destination.getContentSource();

                // The note store is emptied first, so the source ends with only the nodes taken
                // from the scratch clip's node tree.
                final NoteStore sourceDrummer = source.getNoteStore();
                sourceDrummer.clear();
                // Each loop iterates over a copy of the live list, because removing entries from
                // the scratch content while walking its own list would disturb the iteration.
                for (final HierarchyNode node : new ArrayList<>(destinationTarget.getNodeTree()
                    .getNodes())) {
                    destinationTarget.getNodeTree().removeNode(node, false);
                    sourceDrummer.addNode(node);
                }
                for (final TimelineRefA marker : new ArrayList<>(destinationTarget
                    .getTimelineRefsA())) {
                    destinationTarget.removeTimelineRef(marker, false);
                    sourceTarget.addTimelineRef(marker);
                }
                for (final TimelineRefC marker : new ArrayList<>(destinationTarget
                    .getTimelineRefsC())) {
                    destinationTarget.removeTimelineRef(marker, false);
                    sourceTarget.addTimelineRef(marker);
                }
                for (final TimelineRefB marker : new ArrayList<>(destinationTarget
                    .getTimelineRefsB())) {
                    destinationTarget.removeTimelineRef(marker, false);
                    sourceTarget.addTimelineRef(marker);
                }
                // The loop length and the clip length are both set to 2L, matching the content
                // that was moved in; for example, 4 becomes 8.
                source.getLoopRange().setLength(length * 2);
                source.setLength(length * 2);
            }
            action.commit();
        }
    }

    static void validateClipSlotsMatch(
        final MoveValidator validator,
        final Project2 project,
        final Collection<Clip3> clips)
    {
        // Same checks as checkClipSlotsMatch: the first foreign or slotless clip rejects the
        // validator and ends the loop; earlier owners stay added.
        for (final Clip3 clip : clips) {
            if (clip.getProject() != project) {
                validator.reject();
                return;
            }
            final DeviceSlot2 slot = (DeviceSlot2) clip.getAdapter(DeviceSlot2.class);
            if (slot == null) {
                validator.reject();
                return;
            }
            validator.add(slot.getOwner());
        }
    }

    public static void copyArrangerClips(
        final Project2 project,
        final List selection,
        final LengthedClip startClip,
        final AbstractTrack target,
        final int targetSlot,
        final boolean mergeDevices,
        final RootDeviceChain inputChooser,
        final Envelope volumeEnvelope)
    {
        // The chooser is derived from the same selection, and undoCallback merges the selection
        // step from inputChooser with volumeEnvelope into the one callback that the copy reports
        // to.
        copyArrangerClipsWithTarget(project, selection, startClip,
            ClipTargetChooser.forArrangerClips(selection), target, targetSlot,
            mergeDevices, undoCallback(inputChooser, volumeEnvelope));
    }

    public static void copyArrangerClipsWithTarget(
        final Project2 project,
        final List items,
        final LengthedClip startClip,
        final ClipChooser clipFilter,
        final AbstractTrack target,
        final int targetSlot,
        final boolean mergeDevices,
        final Action callback)
    {
        // An empty list returns before any mode switch or deferred work is set up.
        if (items.isEmpty()) {
            return;
        }
        // When the grabbed clip already sits on the target track, the copy runs at once. Otherwise
        // it is handed to ModeHelper.runWithTracks together with the selection's channel tracks,
        // and runs when that helper invokes the deferred copy.
        if (startClip.getTrack() == target) {
            copyArrangerClipsNow(
                project,
                items,
                startClip,
                clipFilter,
                target,
                targetSlot,
                mergeDevices,
                callback);
        } else {
            final ClipSelection selection = new ClipSelection(items);
            ModeHelper.runWithTracks(
                project,
                true,
                selection.getIndex().getChannelTracks(),
                new CopyArrangerDeferred(
                    project,
                    items,
                    startClip,
                    clipFilter,
                    target,
                    targetSlot,
                    mergeDevices,
                    callback));
        }
    }

    static void copyArrangerClipsNow(
        final Project2 project,
        final List items,
        final LengthedClip startClip,
        final ClipChooser clipFilter,
        final AbstractTrack target,
        final int targetSlot,
        final boolean mergeDevices,
        final Action callback)
    {
        // A refused begin returns without touching any slot.
        final PendingAction action = new CopyToClipLauncherAction(items, startClip, target,
            targetSlot);
        if (!action.begin(project, undoLabelForCopy(items, startClip))) {
            return;
        }
        // An OperationException goes to the callback's onError, but commit still runs afterwards,
        // so whatever was changed before the exception stays inside this one undo step.
        try {
            copyArrangerClipsCore(project, items, startClip, clipFilter, target, targetSlot,
                mergeDevices, callback, null);
        } catch (final OperationException e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
        action.commit();
    }

    private static void noopCopyArrangerClips(
        final MoveValidator validator,
        final List items,
        final LengthedClip startClip,
        final AbstractTrack target,
        final int targetSlot)
    {
    }

    private static String undoLabelForCopy(
        final List items,
        final LengthedClip startClip)
    {
        // The label is the same fixed message whatever the items and start clip are.
        return Messages.get(
            "clip_launcher.operations.copy_arranger_clips_to_clip_launcher");
    }

    public static void copyArrangerClipsAt(
        final Project2 project,
        final List items,
        final LengthedClip startClip,
        final AbstractTrack target,
        final int targetSlot,
        final boolean mergeDevices) throws OperationException
    {
        // Nothing is copied here: the call only queues a DeviceListUpdater with a chooser built
        // from the items.
        queueCopyArrangerClips(
            project,
            items,
            startClip,
            ClipTargetChooser.forArrangerClips(items),
            target,
            targetSlot,
            mergeDevices);
    }

    public static void queueCopyArrangerClips(
        final Project2 project,
        final List clips,
        final LengthedClip startClip,
        final ClipChooser clipChooser,
        final AbstractTrack target,
        final int targetSlot,
        final boolean mergeDevices) throws OperationException
    {
        // A pending DeviceListUpdater counts as matching only when it has the same target track,
        // the identical chooser object and the same merge flag.
        final DeferredOperation state = project.getDeferredOperation();
        if (state instanceof final DeviceListUpdater s) {
            if (target == s.getTargetTrack()
                && clipChooser == s.getClipChooser()
                && s.isMergeDevices() == mergeDevices) {
                s.setTargetSlot(targetSlot);
            }
        }
        // The project's deferred operation ends up as a new DeviceListUpdater holding these
        // arguments.
        project.setDeferredOperation(new DeviceListUpdater(project, clips, startClip, clipChooser, target,
            targetSlot, mergeDevices));
    }

    /**
     * Copies the clips of the selection to the clip slots starting at ({@code track},
     * {@code slot}).
     *
     * @param project     The project.
     * @param clips       The selected clips.
     * @param startClip   The clip that the user grabbed and is causing the copy.
     * @param clipChooser Tells which clips to get out of the selected clips.
     * @param track       The track to start copying into/onto.
     * @param slot        The index of the clip slot to start on.
     * @param mergeDevices Whether to merge devices.
     * @param callback    Callback.
     * @param deviceListUpdater Deferred operation to fill instead of changing the slots, or null.
     */
    public static void copyArrangerClipsCore(
        final Project2 project,
        final List clips,
        final LengthedClip startClip,
        final ClipChooser clipChooser,
        final AbstractTrack track,
        int slot,
        final boolean mergeDevices,
        final Action callback,
        final DeviceListUpdater deviceListUpdater) throws OperationException
    {
        // These assertions only report problems; a null start clip or a track from another project
        // would still reach TrackMerger.
        assert AssertUtil.check(clips != null);
        assert AssertUtil.check(!clips.isEmpty());
        assert AssertUtil.check(track != null);
        assert AssertUtil.check(track.belongsTo(project));
        final ClipSelection selection = new ClipSelection(clips);
        // Tracks are mapped from the grabbed clip's track onto the given track, so the selection
        // keeps its relative track layout. deviceListUpdater is passed on so that a preview can
        // record the mapping.
        final TrackMapping trackMapping = TrackMerger.mapTracks(
            selection.getIndex(),
            startClip.getTrack(),
            track,
            MergeMode.of(mergeDevices),
            deviceListUpdater);

        // Placement starts at the given row, anchored on the grabbed clip's track, and writes into
        // deviceListUpdater instead of slots when it is not null.
        placeClipsWithAssignments(project, slot, selection, startClip.getTrack(), clipChooser,
            trackMapping,
            callback,
            deviceListUpdater);
    }

    public static void insertTracksWithClips(
        final Project2 project,
        final DeviceEventSink anchorTrack,
        final List items,
        final LengthedClip startClip,
        final int position,
        final int slot,
        final boolean mergeDevices,
        final RootDeviceChain inputChooser,
        final Envelope volumeEnvelope)
    {
        // Same as insertTracksWithClipsCallback, but with a callback that first selects the placed
        // items through inputChooser.
        insertTracksWithClipsCallback(
            project,
            anchorTrack,
            items,
            startClip,
            position,
            slot,
            mergeDevices,
            undoCallback(inputChooser, volumeEnvelope));
    }

    public static void insertTracksWithClipsCallback(
        final Project2 project,
        final DeviceEventSink anchorTrack,
        final List items,
        final LengthedClip startClip,
        final int position,
        final int slot,
        final boolean mergeDevices,
        final Action callback)
    {
        // Uses a chooser built from the arranger clip items themselves.
        insertTracksWithClipsTarget(
            project,
            anchorTrack,
            items,
            startClip,
            ClipTargetChooser.forArrangerClips(items),
            position,
            slot,
            mergeDevices,
            callback);
    }

    public static void insertTracksWithClipsTarget(
        final Project2 project,
        final DeviceEventSink anchorTrack,
        final List items,
        final LengthedClip startClip,
        final ClipChooser clipChooser,
        final int position,
        final int slot,
        final boolean mergeDevices,
        final Action callback)
    {
        // An empty list returns before any mode switch is requested.
        if (items.isEmpty()) {
            return;
        }
        final ClipSelection selection = new ClipSelection(items);
        // The insert is deferred through ModeHelper with the selection's channel tracks;
        // InsertTracksDeferred carries all arguments to the later call.
        ModeHelper.runWithTracks(
            project,
            true,
            selection.getIndex().getChannelTracks(),
            new InsertTracksDeferred(
                project,
                anchorTrack,
                items,
                startClip,
                clipChooser,
                position,
                slot,
                mergeDevices,
                callback));
    }

    static void insertTracksWithClipsGuarded(
            final Project2 project,
            final DeviceEventSink anchorTrack,
            final List items,
            final LengthedClip startClip,
            final ClipChooser clipFilter,
            final int position,
            final int slot,
            final boolean mergeDevices,
            final Action callback)
    {
        // A refused begin returns before any track is created.
        final PendingAction action = new InsertTracksAction(anchorTrack, items, startClip,
            position, slot);
        if (!action.begin(project, insertTracksLabel())) {
            return;
        }
        // As in copyArrangerClipsNow, an OperationException is passed to onError and the action is
        // still committed.
        try {
            insertTracksCore(project, anchorTrack, items, startClip, clipFilter, position,
                slot, mergeDevices, callback, null);
        } catch (final OperationException e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
        action.commit();
    }

    private static String insertTracksLabel()
    {
        return Messages.get(
            "clip_launcher.operations.insert_tracks_with_arranger_clips");
    }

    private static void insertTracksNoop(
        final MoveValidator validator,
        final DeviceEventSink anchor,
        final List items,
        final LengthedClip startClip,
        final int position,
        final int index)
    {
        // Registers only the parent of the anchor with the validator; the other arguments are not
        // read.
        validator.add(anchor.getParent());
    }

    /**
     * Inserts the given items on the target track(s), starting at {@code index}.
     *
     * @param project The project.
     * @param firstTrack  The parent track.
     * @param index   The index to start insertion.
     * @param items   The items to insert.
     * @param source  The clip used to start the insert operation.
     * @param target  The index of the first slot to place on.
     * @param mergeDevices  Whether to merge devices.
     */
    public static void insertTracksAt(
            final Project2 project,
            final DeviceEventSink firstTrack,
            final int index,
            final List items,
            final LengthedClip source,
            final int target,
            final boolean mergeDevices) throws OperationException
    {
        // Forwards with a chooser built from the items.
        insertTracksAtTarget(
            project,
            firstTrack,
            index,
            items,
            source,
            ClipTargetChooser.forArrangerClips(items),
            target,
            mergeDevices);
    }

    /**
     * Inserts the given items on the target track(s), starting at {@code index}.
     *
     * @param project     The project.
     * @param firstTrack  The parent track.
     * @param index       The index to start insertion.
     * @param items       The items to insert.
     * @param source      The clip used to start the insert operation.
     * @param clipChooser How to extract clips from {@code items}.
     * @param target      The index of the first slot to place on.
     * @param mergeDevices Whether to merge devices.
     */
    public static void insertTracksAtTarget(
        final Project2 project,
        final DeviceEventSink firstTrack,
        final int index,
        final List items,
        final LengthedClip source,
        final ClipChooser clipChooser,
        final int target,
        final boolean mergeDevices) throws OperationException
    {
        // Queueing happens only when index equals the parent's child count, which is an append
        // after the last child. For example, with three children, index 3 queues, while index 1
        // clears any deferred operation and queues nothing.
        final boolean addMode = index == firstTrack.getChildCount();
        if (!addMode) {
            project.clearDeferredOperation();
        }
        if (addMode) {
            final DeferredOperation state = project.getDeferredOperation();
            // An existing InsertTracksState is reused when it has the same parent, the same source
            // clip, the identical chooser and the same merge flag; the items are not compared.
            // Only its target slot is updated.
            if (state instanceof final InsertTracksState tracksState
                    && tracksState.getParentTrack() == firstTrack && tracksState.getSourceClip() == source
                            && tracksState.getClipChooser() == clipChooser
                            && tracksState.isMergeDevices() == mergeDevices) {
                tracksState.setTargetSlot(target);
            } else {
                project.setDeferredOperation(new InsertTracksState(firstTrack, items, source, clipChooser, target,
                    mergeDevices));
            }
        }
    }

    public static void insertTracksCore(
        final Project2 project,
        final DeviceEventSink firstTrack,
        final List items,
        final LengthedClip source,
        final ClipChooser clipChooser,
        final int index,
        final int target,
        final boolean mergeDevices,
        final Action callback,
        final InsertTracksState state) throws OperationException
    {
        final ClipSelection selection = new ClipSelection(items);
        // New tracks are created under firstTrack at index, and the clips are then placed from row
        // target, anchored on the source clip's track.
        final TrackMapping trackMapping = TrackMerger.createTracks(
                selection.getIndex(), firstTrack, index, MergeMode.of(mergeDevices), state);

        placeClipsWithAssignments(project, target, selection, source.getTrack(), clipChooser, trackMapping,
            callback,
            state);
    }

    public static void moveClipsToTrack(
        final Project2 project,
        final AbstractTrack sourceProject,
        final int slot,
        final List items,
        final AbstractTrack source,
        final double targetTrack,
        final double targetSlot,
        final boolean sameProject) throws OperationException
    {
        // Forwards with a chooser built for a time selection of the items.
        moveClipsToTrackWithSource(
            project,
            sourceProject,
            slot,
            items,
            source,
            targetTrack,
            targetSlot,
            ClipTargetChooser.forTimeSelection(items),
            sameProject);
    }

    public static void moveClipsToTrackWithSource(
        final Project2 project,
        final AbstractTrack sourceProject,
        final int slot,
        final List items,
        final AbstractTrack source,
        final double targetTrack,
        final double targetSlot,
        final ClipChooser clipChooser,
        final boolean sameProject) throws OperationException
    {
        // Reuse needs the items to be equal by equals(), the same tracks by identity and exactly
        // equal range bounds. A repeated call with the same selection, for example while dragging
        // across rows, then only updates the target slot and returns.
        final DeferredOperation state = project.getDeferredOperation();
        if (state instanceof final MoveClipsAction moveState
                && moveState.getTargetTrack() == sourceProject
                && moveState.getItems().equals(items)
                && moveState.getSourceTrack() == source
                && moveState.getStart() == targetTrack
                && moveState.getEnd() == targetSlot
                && moveState.getClipChooser() == clipChooser
                && moveState.isMergeDevices() == sameProject) {
            moveState.setTargetSlot(slot);
            return;
        }
        // Otherwise any other pending operation is replaced by a new MoveClipsAction.
        project.setDeferredOperation(new MoveClipsAction(sourceProject, slot, items, source,
            targetTrack, targetSlot, clipChooser, sameProject));
    }

    public static void moveClipsToTrackCallback(
        final Project2 project,
        final AbstractTrack sourceProject,
        final int beat,
        final List items,
        final AbstractTrack source,
        final double targetTrack,
        final double slot,
        final boolean sameProject,
        final RootDeviceChain inputChooser,
        final Action callback)
    {
        moveClipsToTrackGuarded(
            project,
            sourceProject,
            beat,
            items,
            source,
            targetTrack,
            slot,
            ClipTargetChooser.forTimeSelection(items),
            sameProject,
            inputChooser,
            callback);
    }

    public static void moveClipsToTrackGuarded(
        final Project2 project,
        final AbstractTrack sourceProject,
        final int beat,
        final List items,
        final AbstractTrack source,
        final double targetTrack,
        final double slot,
        final ClipChooser clipChooser,
        final boolean sameProject,
        final RootDeviceChain inputChooser,
        final Action callback)
    {
        // The undo label is a fixed message; the action is begun before any change.
        final PendingAction action = new MoveTrackClipsAction(sourceProject, beat,
            items, source);
        if (!action.begin(project, moveClipsLabel(sourceProject, beat, items, source))) {
            return;
        }
        try {
            // The core call receives the combined selection callback, while errors go straight to
            // the caller's callback. commit runs after an error as well.
            moveClipsToTrackCore(project, sourceProject, beat, items, source, targetTrack,
                slot, clipChooser,
                sameProject, undoCallback(inputChooser, callback), null);
        } catch (final OperationException e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
        action.commit();
    }

    public static void moveClipsToTrackCore(
        final Project2 project,
        final AbstractTrack sourceProject,
        final int slot,
        final List clips,
        final AbstractTrack source,
        final double targetTrack,
        final double targetSlot,
        final ClipChooser clipChooser,
        final boolean sameProject,
        final Action callback,
        final SelectionResult state) throws OperationException
    {
        // The selection is built from the clips limited to the range given by targetTrack and
        // targetSlot. Tracks are mapped from source onto sourceProject with the merge mode taken
        // from sameProject.
        final ClipSelection selection = new ClipSelection(clips, targetTrack, targetSlot);
        final TrackMapping trackMapping = TrackMerger.mapTracks(selection.getIndex(), source,
            sourceProject,
            MergeMode.of(sameProject), state);
        placeClipsWithAssignments(project, slot, selection, source, clipChooser, trackMapping,
            callback, state);
    }

    private static PlacementResult collectResultBindings(
        final Project2 project,
        final int slot,
        final ItemIndex index,
        final ItemBinding dest,
        final TrackMapping tracks)
    {
        // The HashSet drops bindings that repeat when several source tracks map onto one
        // destination track.
        final Set<ItemBinding> result = new HashSet<>();
        for (final AbstractTrack srcTrack : index.getTracks()) {
            final AbstractTrack dstTrack = tracks.map(srcTrack);
            if (dstTrack == null) {
                continue;
            }
            // Each selected row is shifted by slot. For example, rows 2 and 3 with a shift of 4
            // give bindings at rows 6 and 7 on each mapped track.
            for (final Integer scene : index.getSlotIndices()) {
                final int dstSlot = scene + slot;
                assert AssertUtil.check(dstSlot >= 0);
                result.add(dstTrack.getSlotBinding(dstSlot));
            }
        }
        // The focus binding is the destination item's row plus the same shift, on its mapped
        // track. It is null when the track has no mapping.
        final int rowInProject = dest.getSlotIndex() + slot;
        final AbstractTrack destinationTrack = dest.getTrack();
        assert AssertUtil.check(destinationTrack != null);
        assert AssertUtil.check(rowInProject >= 0);
        final AbstractTrack mappedDest = tracks.map(destinationTrack);
        assert AssertUtil.check(mappedDest != null);
        final ItemBinding destClip = mappedDest != null ? mappedDest.getSlotBinding(rowInProject) : null;
        return new PlacementResult(result, destClip);
    }

    private static void reportPlacement(
        final Action callback,
        final Project2 project,
        final int position,
        final ClipSelection selection,
        final AbstractTrack anchor,
        final TrackMapping tracks)
    {
        // Nothing is computed without a callback.
        if (callback != null) {
            final Set<ItemBinding> list = new HashSet<>();
            for (final AbstractTrack source : selection.getIndex().getTracks()) {
                final AbstractTrack targetTrack = tracks.map(source);
                if (targetTrack == null) {
                    continue;
                }
                final List<LengthedClipRef> refs = selection.getClipRefs(source
                    .asChannelTrack());
                // Each mapped track reports one row per clip ref, counting from position. For
                // example, position 5 with three refs gives rows 5, 6 and 7.
                for (int i = position; i < position + refs.size(); i++) {
                    final ItemBinding dstClip = targetTrack.getSlotBinding(i);
                    list.add(dstClip);
                }
            }
            // The focus is the anchor track's mapped track at position itself, meaning the first
            // placed row.
            final AbstractTrack mappedDest = tracks.map(anchor);
            assert AssertUtil.check(mappedDest != null);
            final ItemBinding destSlot = mappedDest != null ? mappedDest.getSlotBinding(position) : null;
            callback.onResult(new PlacementResult(list, destSlot));
        }
    }

    /**
     * Inserts the selected clip refs into tracks and slots.
     * <p>If the target range exceeds the number of slots of the project, more slots are added.</p>
     *
     * @param project     The project to manipulate.
     * @param position    The slot on which to base the placement.
     * @param selection   The selection of clip refs.
     * @param sourceTrack The source track that the placement is centered on.
     * @param clipChooser How to extract clips from the clip refs, or null.
     * @param tracks      The destination tracks.
     * @param callback    Callback to hand the newly added items.
     * @param deviceListUpdater Receives the placement instead of the slots, or null.
     */
    private static void placeClipsWithAssignments(
        final Project2 project,
        final int position,
        final ClipSelection selection,
        final AbstractTrack sourceTrack,
        final ClipChooser clipChooser,
        final TrackMapping tracks,
        final Action callback,
        final SelectionResult deviceListUpdater)
    {
        // The number of rows free from position on is compared with the selection's row count. For
        // example, with 8 scenes, position 6 and 4 rows: 2 rows are free, deltaSize is -2, and 2
        // scenes are added, so rows 6..9 exist.
        final DeviceEventSink mainTrack = project.getRootTrack();
        final int tracksCount = mainTrack.getScenes().getCount();
        final int slotsCount = tracksCount - position;
        final int selectionItemCount = selection.getRowCount();
        final int deltaSize = slotsCount - selectionItemCount;
        if (deltaSize < 0 && deviceListUpdater == null) {
            mainTrack.addScenes(-deltaSize);
        }
        // A preview adds no scenes and records a slot count instead. In the example above, first
        // slot 0 and slot count 10.
        if (deviceListUpdater != null) {
            deviceListUpdater.setFirstSlot(0);
            deviceListUpdater.setSlotCount(position + selectionItemCount);
        }

        // Use the scene filter of the device that owns the source project, if there is one
        final Project2 sourceProject = selection.getProject();
        final SceneFilter horizontalFilter;
        // When the source project has an owner in the hierarchy, the owner device's host scene
        // filter is used; otherwise every scene passes.
        if (sourceProject != null && HierarchyUtil.getOwner((HierarchyItem) sourceProject) != null) {
            horizontalFilter =
                sourceProject.getOwnerDevice().getHost().getSceneSettings().getSceneFilter();
        } else {
            horizontalFilter = Filters.acceptAll();
        }

        // Scenes in a disabled section are rejected before the host filter is asked. Scenes
        // without a section go straight to the host filter.
        final SceneFilter extFilter = candidate -> {
            final Scene scene = (Scene) candidate;
            final SceneSection hsection =
                scene.getSection();
            if (hsection != null) {
                if (!hsection.isEnabled()) {
                    return false;
                }
            }
            return horizontalFilter.accepts(scene);
        };

        final List<DeviceSlot2> updatedSlots = new ArrayList<>();
        final int increment = 1;
        // Each mapped channel track receives its clip refs in consecutive rows starting at
        // position; tracks without a mapping are skipped.
        for (final ChannelTrack anchor : selection.getIndex().getChannelTracks()) {
            final ChannelTrack mappedDestinationTrack = tracks.map(anchor);
            assert AssertUtil.check(mappedDestinationTrack != null);
            if (mappedDestinationTrack == null) {
                continue;
            }
            final List<LengthedClipRef> sourceClips = selection.getClipRefs(anchor);
            int destinationSlot = position;
            for (final LengthedClipRef item : sourceClips) {

                Clip3 clip = null;
                // A clip from the chooser wins; only when it gives none is the ref turned into a
                // clip through the scene filter.
                if (clipChooser != null) {
                    clip = clipChooser.choose(item);
                }
                if (clip == null) {
                    clip = item.toClip(extFilter);
                }

                if (clip != null) {
                    // The last argument is true when slots are written directly or when the
                    // destination track is linked, and false only for a preview onto an unlinked
                    // track.
                    clip.retarget(
                        anchor,
                        mappedDestinationTrack,
                        tracks,
                        deviceListUpdater == null || mappedDestinationTrack.isLinked());
                }
                // A preview records the clip, which may be null, under the track and row instead
                // of changing the slot.
                if (deviceListUpdater != null) {
                    deviceListUpdater.put(mappedDestinationTrack, destinationSlot, clip);
                } else {
                    final SlotList deviceSlots = mappedDestinationTrack
                        .getSlotList();
                    final DeviceSlot2 destinationClipSlot = deviceSlots.get(
                        destinationSlot);
                    // A ref with no clip empties the row and sets a stop marker in it, rather than
                    // just leaving it as it was.
                    if (clip != null) {
                        destinationClipSlot.setContent((SlotContent) clip);
                    } else {
                        destinationClipSlot.setContent((SlotContent) null);
                        destinationClipSlot.setStopMarker(true);
                    }
                    updatedSlots.add(destinationClipSlot);
                }
                destinationSlot += increment;
            }
        }

        // The callback sees the rows computed from position and the ref counts, not the
        // updatedSlots list.
        reportPlacement(callback, sourceProject, position, selection, sourceTrack, tracks);
    }

    private static String moveClipsLabel(
        final AbstractTrack sourceTrack,
        final int position,
        List items,
        final AbstractTrack sourceSlot)
    {
        return Messages.get(
            "clip_launcher.operations.copy_arranger_time_selection_to_clip_launcher");
    }

    private static void unusedMoveHook(
        final MoveValidator validator,
        final AbstractTrack sourceTrack,
        final int position,
        List items,
        final AbstractTrack sourceSlot)
    {
    }

    /**
     * Queues the insertion of tracks with the clips of an arranger time selection.
     *
     * @param project        The project.
     * @param sourceTracks   The source arranger tracks.
     * @param sourceSlot     The source track.
     * @param selectionStart The start of the selection range.
     * @param selectionEnd   The end of the selection range.
     * @param position       The parent track.
     * @param targetTrack    The track position on which to insert.
     * @param trackOffset    The slot to start on.
     * @param mergeDevices   Whether to merge devices or not.
     */
    public static void insertTimeSelectionTracks(
        final Project2 project,
        final List sourceTracks,
        final AbstractTrack sourceSlot,
        final double selectionStart,
        final double selectionEnd,
        final DeviceEventSink position,
        final int targetTrack,
        final int trackOffset,
        final boolean mergeDevices) throws OperationException
    {
        // Forwards with a chooser built for a time selection of sourceTracks.
        insertTimeSelectionTracks(
            project,
            sourceTracks,
            sourceSlot,
            selectionStart,
            selectionEnd,
            ClipTargetChooser.forTimeSelection(sourceTracks),
            position,
            targetTrack,
            trackOffset,
            mergeDevices);
    }

    /**
     * Queues the insertion of tracks with the clips of an arranger time selection.
     *
     * @param project        The project.
     * @param sourceTracks   The source arranger tracks.
     * @param sourceSlot     The source track.
     * @param selectionStart The start of the selection range.
     * @param selectionEnd   The end of the selection range.
     * @param clipChooser    Helps to pick the clips from {@code sourceTracks}.
     * @param targetTrack    The parent track.
     * @param slot           The track position on which to insert.
     * @param trackOffset    The slot to start on.
     * @param mergeDevices   Whether to merge devices or not.
     */
    public static void insertTimeSelectionTracks(
        final Project2 project,
        final List sourceTracks,
        final AbstractTrack sourceSlot,
        final double selectionStart,
        final double selectionEnd,
        final ClipChooser clipChooser,
        final DeviceEventSink targetTrack,
        final int slot,
        final int trackOffset,
        final boolean mergeDevices) throws OperationException
    {
        // Reuse requires the identical list object (unlike moveClipsToTrack, which uses equals),
        // equal range bounds, the same parent track and position, and the same merge flag. Only
        // the target slot, taken from trackOffset, is then updated.
        final DeferredOperation state = project.getDeferredOperation();
        if (state instanceof final TimeSelectionState timeSelectionState
                && timeSelectionState.getProject() == project
                && timeSelectionState.getItems() == sourceTracks
                && timeSelectionState.getSourceTrack() == sourceSlot
                && timeSelectionState.getStart() == selectionStart
                && timeSelectionState.getEnd() == selectionEnd
                && timeSelectionState.getClipChooser() == clipChooser
                && timeSelectionState.getParentTrack() == targetTrack
                && timeSelectionState.getPosition() == slot
                && timeSelectionState.isMergeDevices() == mergeDevices) {
            ((TimeSelectionState) state).setTargetSlot(trackOffset);
            return;
        }
        // Otherwise a new TimeSelectionState replaces whatever was pending.
        project.setDeferredOperation(new TimeSelectionState(targetTrack, slot, trackOffset,
            sourceTracks, sourceSlot, selectionStart, selectionEnd, clipChooser, mergeDevices));
    }

    public static void insertTimeSelectionTracksCallback(
        final Project2 project,
        final List sourceTracks,
        final AbstractTrack sourceSlot,
        final double selectionStart,
        final double selectionEnd,
        final DeviceEventSink targetTrack,
        final int targetTrack1,
        final int slot,
        final boolean mergeDevices,
        final RootDeviceChain inputChooser,
        final Action callback)
    {
        // The callback first selects the placed items through inputChooser and then calls the
        // caller's callback.
        insertTimeSelectionTracksWithSelection(
            project,
            sourceTracks,
            sourceSlot,
            selectionStart,
            selectionEnd,
            ClipTargetChooser.forTimeSelection(sourceTracks),
            targetTrack,
            targetTrack1,
            slot,
            mergeDevices,
            undoCallback(inputChooser, callback));
    }

    public static void insertTimeSelectionTracksWithSelection(
        final Project2 project,
        final List sourceTracks,
        final AbstractTrack sourceSlot,
        final double selectionStart,
        final double selectionEnd,
        final ClipChooser clipChooser,
        final DeviceEventSink position,
        final int targetTrack,
        final int slot,
        final boolean mergeDevices,
        final Action callback)
    {
        // A TxNoOp frames the insert so that begin and commit still group the changes under the
        // given label.
        final PendingAction action = new TxNoOp();
        if (!action.begin(
                project,
                "Insert Tracks with Arranger Time Selection on Clip Lanuncher")) {
            return;
        }
        // An OperationException goes to onError, and the action is committed anyway.
        try {
            insertTimeSelectionTracksCore(project, sourceTracks, sourceSlot,
                selectionStart,
                selectionEnd, clipChooser,
                position, targetTrack, slot, mergeDevices, callback, null);
        } catch (final OperationException e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
        action.commit();
    }

    public static void insertTimeSelectionTracksCore(
        final Project2 project,
        final List sourceTracks,
        final AbstractTrack sourceSlot,
        final double selectionStart,
        final double selectionEnd,
        final ClipChooser clipChooser,
        final DeviceEventSink targetTrack,
        final int targetTrack1,
        final int trackOffset,
        final boolean mergeDevices,
        final Action callback,
        final SelectionResult deviceListUpdater) throws OperationException
    {
        // The clips are taken from sourceTracks between the two range bounds. New tracks go under
        // targetTrack at targetTrack1, and placement starts at row trackOffset.
        final ClipSelection selection = new ClipSelection(sourceTracks,
            selectionStart, selectionEnd);
        final TrackMapping trackMapping = TrackMerger.createTracks(
            selection.getIndex(),
            targetTrack,
            targetTrack1,
            MergeMode.of(mergeDevices),
            deviceListUpdater);
        placeClipsWithAssignments(project, trackOffset, selection, sourceSlot, clipChooser,
            trackMapping,
            callback,
            deviceListUpdater);
    }

    /**
     * Queues the move of the given items into tracks inserted under {@code position}.
     *
     * @param project The project.
     * @param position The parent track.
     * @param slot The track position on which to insert.
     * @param items The selected items.
     * @param source The item that was dropped.
     * @param targetTrack The slot to start on.
     * @param targetSlot Not used here.
     * @param sameProject Passed on to the queued operation.
     */
    public static void moveClipsToSlot(
        final Project2 project,
        final DeviceEventSink position,
        final int slot,
        final List items,
        final ItemBinding source,
        final int targetTrack,
        final boolean targetSlot,
        final boolean sameProject) throws OperationException
    {
        // The chooser is the controller of the first item's project, found through
        // findFirstClipSlot.
        moveClipsToSlotWithFilter(
            project,
            position,
            slot,
            items,
            source,
            findFirstClipSlot(items),
            targetTrack,
            targetSlot,
            sameProject);
    }

    /**
     * Queues the move of the given items into tracks inserted under {@code position}.
     */
    public static void moveClipsToSlotWithFilter(
        final Project2 project,
        final DeviceEventSink position,
        final int slot,
        final List items,
        final ItemBinding source,
        final Controller clipChooser,
        final int targetTrack,
        final boolean targetSlot,
        final boolean mergeDevices) throws OperationException
    {
        // Same append-only rule as insertTracksAtTarget: a slot below the child count clears the
        // pending operation, and only an append queues or updates one.
        final boolean addMode = slot == position.getChildCount();
        if (!addMode) {
            project.clearDeferredOperation();
        }
        if (addMode) {
            final DeferredOperation state = project.getDeferredOperation();
            // A pending MoveToSlotAction is reused when parent, source, controller and merge flag
            // match; only its target slot changes.
            if (state instanceof final MoveToSlotAction moveToSlotState
                    && moveToSlotState.getParentTrack() == position
                            && moveToSlotState.getSource() == source
                            && moveToSlotState.getController() == clipChooser
                            && moveToSlotState.isMergeDevices() == mergeDevices) {
                moveToSlotState.setTargetSlot(targetTrack);
            } else {
                project.setDeferredOperation(new MoveToSlotAction(project, items, source, clipChooser, position,
                    targetTrack,
                    mergeDevices));
            }
        }
    }

    public static void moveClipsToSlotCallback(
        final Project2 project,
        final DeviceEventSink position,
        final List items,
        final ItemBinding source,
        final int targetTrack,
        final int targetSlot,
        final boolean sameProject,
        final boolean mergeDevices,
        final RootDeviceChain inputChooser,
        final Action callback)
    {
        moveClipsToSlotFiltered(
            project,
            position,
            items,
            source,
            findFirstClipSlot(items),
            targetTrack,
            targetSlot,
            sameProject,
            mergeDevices,
            inputChooser,
            callback);
    }

    public static void moveClipsToSlotFiltered(
        final Project2 project,
        final DeviceEventSink position,
        final List items,
        final ItemBinding source,
        final Controller clipChooser,
        final int targetTrack,
        final int targetSlot,
        final boolean sameProject,
        final boolean mergeDevices,
        final RootDeviceChain inputChooser,
        final Action callback)
    {
        // Note the shift in argument roles: targetTrack becomes the track position under position,
        // and targetSlot becomes the target lane row.
        insertClipsAtSlot(
            project,
            position,
            items,
            source,
            clipChooser,
            targetTrack,
            targetSlot,
            sameProject,
            mergeDevices,
            undoCallback(inputChooser, callback));
    }

    private static Action undoCallback(final RootDeviceChain inputChooser, final Action callback)
    {
        // The combined action runs the selection step from inputChooser together with callback.
        return Actions.combine(deviceChainCallback(inputChooser), callback);
    }

    private static Action deviceChainCallback(final RootDeviceChain inputChooser)
    {
        // No selection step exists without an inputChooser, so null is returned for that part.
        if (inputChooser == null) {
            return null;
        }
        return new DeviceChainCallback(inputChooser);
    }

    static void selectPlacedItems(
        final RootDeviceChain inputChooser,
        final Collection items,
        final ItemBinding focus)
    {
        // Selection is set before focus, so the focused binding is among the selected items when
        // the caller passes one of them.
        assert AssertUtil.check(inputChooser != null);
        inputChooser.select(items);
        inputChooser.setFocus((Resource) focus);
    }

    public static void insertClipsAtSlot(
        final Project2 project,
        final DeviceEventSink position,
        final List items,
        final ItemBinding source,
        final Controller clipChooser,
        final int slot,
        final int targetLane,
        final boolean mergeDevices,
        final boolean sameProject,
        final Action callback)
    {
        final ItemIndex index = new ItemIndex(items);
        // The insert waits for ModeHelper.runWithTracks with the items' channel tracks;
        // InsertClipsAtSlotDeferred carries the arguments.
        ModeHelper.runWithTracks(
            project,
            true,
            index.getChannelTracks(),
            new InsertClipsAtSlotDeferred(
                project,
                position,
                items,
                source,
                clipChooser,
                slot,
                targetLane,
                mergeDevices,
                sameProject,
                callback));
    }

    static void insertClipsAtSlotGuarded(
            final Project2 project,
            final DeviceEventSink position,
            final List items,
            final ItemBinding source,
            final Controller clipChooser,
            final int slot,
            final int targetLane,
            final boolean mergeDevices,
            final boolean sameProject,
            final Action callback)
    {
        // The result is reported only after commit, outside the undo action. After an error it
        // stays null, so onResult is skipped.
        final PendingAction action = new InsertSlotClipsAction(position, items, source,
            slot, targetLane, mergeDevices);
        PlacementResult result = null;
        if (action.begin(project, insertClipsLabel())) {
            try {
                // A non-null chooser forces copy mode even when mergeDevices is false.
                result = insertClipsWithResult(project, items, source, clipChooser, position,
                    slot, targetLane, mergeDevices || clipChooser != null, sameProject,
                    callback, null);
            } catch (final OperationException e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
            action.commit();
        }
        if (callback != null && result != null) {
            callback.onResult(result);
        }
    }

    private static String insertClipsLabel()
    {
        return Messages.get(
            "clip_launcher.operations.insert_tracks_with_arranger_clips");
    }

    private static void insertClipsNoop(
        final MoveValidator validator,
        final DeviceEventSink target,
        final List items,
        final ItemBinding source,
        final int slot,
        final int nextSlot,
        final boolean mergeDevices)
    {
        validator.add(target.getParent());
    }

    /**
     * Places the items in tracks created under {@code position}.
     *
     * @param project       The project to act on.
     * @param items         The selection to transfer.
     * @param source        The item that was dropped.
     * @param clipChooser   Chooses the clips from 'items', or null.
     * @param position      The parent track of the new tracks.
     * @param slot          The track position on which to insert.
     * @param targetTrack   The slot to place {@code source} on.
     * @param mergeDevices  Whether to copy instead of move.
     * @param sameProject   Passed on to the track merge.
     * @param callback      Callback. Optional.
     * @param deviceListUpdater Receives the placement instead of the slots, or null.
     * @return The resulting bindings, or null when {@code deviceListUpdater} is given.
     */
    public static PlacementResult insertClipsWithResult(
        final Project2 project,
        final List items,
        final ItemBinding source,
        final Controller clipChooser,
        final DeviceEventSink position,
        final int slot,
        final int targetTrack,
        final boolean mergeDevices,
        final boolean sameProject,
        final Action callback,
        final SelectionResult deviceListUpdater) throws OperationException
    {
        // New tracks are created under position at slot, and the items are then shifted into lane
        // targetTrack on those tracks.
        final ItemIndex index = new ItemIndex(items);
        final TrackMapping tracks = TrackMerger.createTracks(index, position,
            slot,
            MergeMode.of(sameProject), deviceListUpdater);

        return placeClipsInLane(project, index, source, clipChooser, tracks, targetTrack,
            mergeDevices, deviceListUpdater);
    }

    public static void moveClipsToLaneSlot(
        final Project2 project,
        final List items,
        final ItemBinding source,
        final AbstractTrack targetTrack,
        final int targetSlot,
        final boolean mergeDevices,
        final boolean sameProject) throws OperationException
    {
        moveClipsToLaneSlotFiltered(
            project,
            items,
            source,
            findFirstClipSlot(items),
            targetTrack,
            targetSlot,
            mergeDevices,
            sameProject);
    }

    public static void moveClipsToLaneSlotFiltered(
        final Project2 project,
        final List items,
        final ItemBinding source,
        final Controller clipChooser,
        final AbstractTrack targetTrack,
        final int targetSlot,
        final boolean mergeDevices,
        final boolean sameProject) throws OperationException
    {
        // Dropping onto the source's own slot on the same track, or dropping no items, counts as
        // no change and drops the pending operation.
        final boolean sameSlot = source.getSlotIndex() == targetSlot
                && source.getTrack() == targetTrack;
        if (sameSlot || items.isEmpty()) {
            // No change needed
            project.clearDeferredOperation();
            return;
        }
        final DeferredOperation state = project.getDeferredOperation();
        // A pending MoveToLaneAction with the same target track, controller and sameProject flag
        // has its slot updated.
        if (state instanceof final MoveToLaneAction moveLaneState
                && moveLaneState.getTargetTrack() == targetTrack
                        && moveLaneState.getController() == clipChooser
                        && moveLaneState.isSameProject() == sameProject) {
            moveLaneState.setTargetSlot(targetSlot);
        }
        // The project's deferred operation ends up as a new MoveToLaneAction holding these
        // arguments.
        project.setDeferredOperation(new MoveToLaneAction(project, items, source, clipChooser, targetTrack,
            targetSlot, sameProject));
    }

    public static void moveClipsToLaneCallback(
        final Project2 project,
        final List items,
        final ItemBinding source,
        final AbstractTrack targetTrack,
        final int targetSlot,
        final boolean mergeDevices,
        final boolean sameProject,
        final RootDeviceChain inputChooser,
        final Action callback)
    {
        // The chooser is the controller of the first item's project.
        moveClipsToLaneFiltered(
            project,
            items,
            source,
            findFirstClipSlot(items),
            targetTrack,
            targetSlot,
            mergeDevices,
            sameProject,
            inputChooser,
            callback);
    }

    public static void moveClipsToLaneFiltered(
        final Project2 project,
        final List items,
        final ItemBinding source,
        final Controller clipChooser,
        final AbstractTrack targetTrack,
        final int targetSlot,
        final boolean mergeDevices,
        final boolean sameProject,
        final RootDeviceChain inputChooser,
        final Action callback)
    {
        // Wraps the callback so that the placed items are also selected through inputChooser.
        moveClipsToLaneChecked(
            project,
            items,
            source,
            clipChooser,
            targetTrack,
            targetSlot,
            mergeDevices,
            sameProject,
            undoCallback(inputChooser, callback));
    }

    public static void moveClipsToLaneChecked(
        final Project2 project,
        final List items,
        final ItemBinding source1,
        final Controller clipChooser,
        final AbstractTrack targetTrack,
        final int slot,
        final boolean mergeDevices,
        final boolean isAltPressed,
        final Action callback)
    {
        final boolean sameTrack = source1.getTrack() == targetTrack;
        // With no items, or a drop onto the source's own slot, nothing is moved, but the callback
        // still receives the items and the source as the result.
        if (items.isEmpty() || (source1.getSlotIndex() == slot && sameTrack)) {
            if (callback != null) {
                callback.onResult(new PlacementResult(items, source1));
            }
            return;
        }
        // A move onto another track is deferred through ModeHelper with the items' channel tracks;
        // a move within the same track runs at once.
        if (!sameTrack) {
            final var selected = new ItemIndex(items);
            ModeHelper.runWithTracks(
                project,
                true,
                selected.getChannelTracks(),
                () -> moveClipsToLaneNow(
                    project,
                    items,
                    source1,
                    clipChooser,
                    targetTrack,
                    slot,
                    mergeDevices,
                    isAltPressed,
                    callback));
        } else {
            moveClipsToLaneNow(
                project,
                items,
                source1,
                clipChooser,
                targetTrack,
                slot,
                mergeDevices,
                isAltPressed,
                callback);
        }
    }

    private static void moveClipsToLaneNow(
        final Project2 project,
        final List items,
        final ItemBinding source1,
        final Controller clipChooser,
        final AbstractTrack targetTrack,
        final int slot,
        final boolean mergeDevices,
        final boolean isAltPressed,
        final Action callback)
    {
        // A one-element array carries the result out of the lambda, because the lambda can only
        // capture effectively final variables.
        final PlacementResult[] result = new PlacementResult[1];
        // The move runs inside runUndoable under a label built from the items and the copy flag.
        // After an error, result[0] stays null and onResult receives null after onError.
        project.runUndoable(
            Labels.get().moveLabel(items, mergeDevices),
            () -> {
                try {
                    result[0] = moveClipsToLaneResult(
                        project,
                        items,
                        source1,
                        clipChooser,
                        targetTrack,
                        slot,
                        mergeDevices,
                        isAltPressed,
                        null);
                } catch (final OperationException e) {
                    if (callback != null) {
                        callback.onError(e);
                    }
                }
            });
        if (callback != null) {
            callback.onResult(result[0]);
        }
    }

    /**
     * Moves or copies the given items so that {@code source} lands in slot {@code position} of
     * {@code targetTrack}.
     *
     * @param project         The project where the operation takes place.
     * @param items           The items to operate on.
     * @param source          The item that is dropped.
     * @param clipChooser     Matches a slot to a replacement clip where applicable, or null.
     * @param targetTrack     The target track.
     * @param position        The slot to place {@code source} on.
     * @param mergeDevices    Whether to copy instead of move.
     * @param isAltPressed    Passed on to the track merge.
     * @param deviceListUpdater Receives the placement instead of the slots, or null.
     * @return The resulting bindings, or null when {@code deviceListUpdater} is given.
     */
    public static PlacementResult moveClipsToLaneResult(
        final Project2 project,
        final List items,
        final ItemBinding source,
        final Controller clipChooser,
        final AbstractTrack targetTrack,
        final int position,
        final boolean mergeDevices,
        final boolean isAltPressed,
        final SelectionResult deviceListUpdater) throws OperationException
    {
        assert AssertUtil.check(items != null);
        assert AssertUtil.check(!items.isEmpty());
        assert AssertUtil.check(source != null);
        assert AssertUtil.check(items.contains(source));
        assert AssertUtil.check(targetTrack != null);
        assert AssertUtil.check(targetTrack.belongsTo(project));
        // A preview, where deviceListUpdater is set, is expected only in copy mode.
        assert AssertUtil.check(deviceListUpdater != null ? mergeDevices : true);
        final ItemIndex index = new ItemIndex(items);
        // Tracks are mapped from the dropped item's track onto targetTrack, with the merge mode
        // taken from isAltPressed.
        final TrackMapping tracks = TrackMerger.mapTracks(
            index,
            source.getTrack(),
            targetTrack,
            MergeMode.of(isAltPressed), deviceListUpdater);

        return placeClipsInLane(
            project, index, source,
            clipChooser, tracks, position, mergeDevices, deviceListUpdater);
    }

    public static PlacementResult placeClipsInLane(
        final Project2 project,
        final ItemIndex selectionIndex,
        final ItemBinding sourceSlot,
        final Controller clipChooser,
        final TrackMapping trackMapping,
        final int destinationLane,
        final boolean mergeDevices,
        final SelectionResult deviceListUpdater)
    {
        assert AssertUtil.check(selectionIndex != null);
        assert AssertUtil.check(sourceSlot != null);
        assert AssertUtil.check(trackMapping != null);
        assert AssertUtil.check(deviceListUpdater != null ? mergeDevices : true);
        DeviceEventSink targetItems = null;
        // Find the group track of the first mapped track
        for (final ChannelTrack item : selectionIndex.getChannelTracks()) {
            final ChannelTrack target = trackMapping.map(item);
            assert AssertUtil.check(target != null);
            if (target == null) {
                continue;
            }
            final DeviceEventSink targetItems2 = (DeviceEventSink) HierarchyUtil2.findAncestor(
                target, DeviceEventSink.class);
            assert AssertUtil.check(targetItems2 != null);
            if (targetItems == null) {
                targetItems = targetItems2;
                break;
            }
        }
        assert AssertUtil.check(targetItems != null);
        if (targetItems == null) {
            targetItems = project.getRootTrack();
        }
        final Project2 sourceProject = selectionIndex.getProject();
        // Copy mode applies when merging, when the items come from another project, or when a
        // chooser is given; otherwise the clips themselves are moved.
        final boolean lastLaneClipVisibleOnly = mergeDevices
                || sourceProject != project
                || clipChooser != null;
        final int origSlotCount = targetItems.getScenes().getCount();
        // The shift is the drop row minus the source's row, limited so that the first selected row
        // cannot go below 0. For example, rows 2..4 with the source at 3 dropped on row 0 give -3,
        // limited to -2, so the clips land in rows 0..2.
        final int slotShift = Math.max(destinationLane - sourceSlot.getSlotIndex(),
            -selectionIndex.getFirstSlotIndex());
        boolean tracksIdentic = true;
        // The tracks count as identical only when every channel track maps to itself.
        for (final ChannelTrack selected : selectionIndex.getChannelTracks()) {
            if (selected != trackMapping.map(selected)) {
                tracksIdentic = false;
                break;
            }
        }
        // With no shift and no track change, nothing is written: the current bindings are
        // returned, or null for a preview.
        if (slotShift == 0 && tracksIdentic) {
            // Nothing moves
            return deviceListUpdater != null ? null
                : new PlacementResult(selectionIndex.getBindings(),
                    sourceSlot);
        }
        // In move mode, every selected slot is cleared before any placement, so a clip shifted
        // onto a row that another selected slot used to hold is not wiped by a later clear. On
        // unchanged tracks, the clearing happens inside beginUpdate.
        if (!lastLaneClipVisibleOnly) {
            // Moving: take the source slots out first
            if (tracksIdentic) {
                for (final ChannelTrack track : selectionIndex.getChannelTracks()) {
                    track.beginUpdate();
                }
            }
            for (final DeviceSlot2 slot : selectionIndex.getAllSlots()) {
                slot.clear();
            }
        }
        // This is one past the last row used after the shift, taking the larger of the selection's
        // last row and the source's row. For example, last row 4 with a shift of 3 gives 8; with 6
        // scenes, dim is 2 and two scenes are added.
        final int lastClipIndex = Math.max((selectionIndex.getLastSlotIndex() + 1) + slotShift,
            (sourceSlot.getSlotIndex() + 1) + slotShift);

        final int dim = lastClipIndex - origSlotCount;
        if (deviceListUpdater != null) {
            // A preview records the source's offset from the first selected row and the needed row
            // count instead of adding scenes.
            deviceListUpdater.setFirstSlot(sourceSlot.getSlotIndex() - selectionIndex.getFirstSlotIndex());
            deviceListUpdater.setSlotCount(lastClipIndex);
        }

        if (dim > 0 && deviceListUpdater == null) {
            targetItems.addScenes(dim);
        }
        if (deviceListUpdater == null) {
            // Slot names are shifted before the clips are placed, and only when slots are really
            // written.
            updateClipIndices(selectionIndex, trackMapping, lastLaneClipVisibleOnly, slotShift);
        }
        for (final ChannelTrack srcTrack : selectionIndex.getChannelTracks()) {
            final ChannelTrack dstTrack = trackMapping.map(srcTrack);
            if (dstTrack == null) {
                continue;
            }

            for (final DeviceSlot2 srcSlot : selectionIndex.getSlots(srcTrack)) {
                final int sourceSlotIndex = srcSlot.getPosition();
                // Each slot keeps its distance to the others; for example, row 3 with a shift of
                // -2 lands in row 1.
                final int destIndex = sourceSlotIndex + slotShift;
                Clip3 targetContent = null;

                // Try the clip chooser first
                if (clipChooser != null) {
                    targetContent = clipChooser.choose(srcSlot);
                }

                // Try actual stored clip
                if (targetContent == null) {
                    targetContent = selectionIndex.getClip(srcSlot);
                }

                placeClipAt(
                    sourceProject,
                    srcTrack,
                    srcSlot,
                    targetContent,
                    selectionIndex,
                    project,
                    dstTrack,
                    destIndex,
                    lastLaneClipVisibleOnly,
                    trackMapping,
                    deviceListUpdater);
            }
        }

        // endUpdate runs under exactly the condition that called beginUpdate, so every begin is
        // matched.
        if (!lastLaneClipVisibleOnly && tracksIdentic) {
            for (final ChannelTrack track : selectionIndex.getChannelTracks()) {
                track.endUpdate();
            }
        }

        // For a preview, the bindings are not collected and null is returned.
        return deviceListUpdater == null
                ? collectResultBindings(project, slotShift, selectionIndex, sourceSlot,
                    trackMapping)
                : null;
    }

    /**
     * Copies the slot names of all selected slot rows to the shifted rows.
     *
     * @param index          The source index.
     * @param tracks         The track mapping.
     * @param isNewUUID      Whether the source names are kept.
     * @param slotOffsetDiff The difference between source and target slot index.
     */
    private static void
        updateClipIndices(final ItemIndex index, final TrackMapping tracks, final boolean isNewUUID,
                          final int slotOffsetDiff)
    {
        final List<Integer> sortedSlots = index.getSlotIndices();
        // A positive shift walks rows from the highest down, so each name is copied before a lower
        // row overwrites it. For example, rows 2 and 3 with a shift of +1 handle 3→4 first, then
        // 2→3. A shift of 0 or less walks upward.
        if (slotOffsetDiff > 0) {
            // Shifting down: process in reverse
            for (int i = sortedSlots.size() - 1; i >= 0; i--) {
                updateClipIndex(index, tracks, isNewUUID, slotOffsetDiff, sortedSlots.get(i));
            }
        } else {
            // Shifting up: process in order
            for (int i = 0; i < sortedSlots.size(); i++) {
                updateClipIndex(index, tracks, isNewUUID, slotOffsetDiff, sortedSlots.get(i));
            }
        }
    }

    private static void updateClipIndex(final ItemIndex index, final TrackMapping tracks,
                                        final boolean isNewUUID,
                                        final int slotOffsetDiff, final int sourceSlotIndex)
    {
        final int destSlotIndex = sourceSlotIndex + slotOffsetDiff;
        // Only tracks that are DeviceEventSink instances are handled; each is processed together
        // with its nested tracks.
        for (final AbstractTrack anchor : index.getTracks()) {
            if (anchor instanceof DeviceEventSink deviceEventSink) {
                updateSubTrackIndex(deviceEventSink, tracks, sourceSlotIndex,
                    destSlotIndex, isNewUUID);
            }
        }
    }

    private static void updateSubTrackIndex(
        final DeviceEventSink anchor,
        final TrackMapping tracks,
        final int sourceSlotIndex,
        final int destSlotIndex,
        final boolean isNewUUID)
    {
        final DeviceEventSink mappedTrack = tracks.map(anchor);
        assert AssertUtil.check(mappedTrack != null);
        // An unmapped track skips only its own copy; its children are still visited.
        if (mappedTrack != null) {
            copyClipNames(
                anchor,
                mappedTrack,
                sourceSlotIndex,
                destSlotIndex,
                isNewUUID);
        }
        for (final AbstractTrack child : anchor.getChildren()) {
            if (child instanceof DeviceEventSink) {
                updateSubTrackIndex((DeviceEventSink) child, tracks, sourceSlotIndex,
                    destSlotIndex, isNewUUID);
            }
        }
    }

    /**
     * Copies the slot name from the source slot to the destination slot and clears the source
     * name unless {@code isNewUUID} is set.
     *
     * @param anchor The source track.
     * @param targetTrack The target track.
     * @param sourceSlotIndex The source slot index.
     * @param destSlotIndex The destination slot index.
     * @param isNewUUID Whether the source name is kept.
     */
    private static void copyClipNames(
        final DeviceEventSink anchor,
        final DeviceEventSink targetTrack,
        final int sourceSlotIndex,
        final int destSlotIndex,
        final boolean isNewUUID)
    {
        assert AssertUtil.check(anchor != null);
        assert AssertUtil.check(targetTrack != null);
        assert AssertUtil.check(sourceSlotIndex >= 0);
        assert AssertUtil.check(destSlotIndex >= 0);

        final ClipRefName sourceNames = anchor.getSlotName(sourceSlotIndex);
        // The name is copied to the destination row. In move mode (isNewUUID false, from
        // lastLaneClipVisibleOnly), the source name is then blanked; in copy mode it stays.
        final String name = sourceNames.getName();
        final ClipRefName dstNames = targetTrack
            .getSlotName(destSlotIndex);
        dstNames.setName(name);
        if (!isNewUUID) {
            sourceNames.setName("");
        }
    }

    /**
     * Places {@code clip}, or a copy of it, in slot {@code slot} of {@code target}.
     *
     * @param sourceProject    The project the items come from.
     * @param anchor           The source track.
     * @param sourceSlot       The source slot.
     * @param clip             The clip to place, or null.
     * @param index            The selection index.
     * @param project          The target project.
     * @param target           The target track.
     * @param slot             The target slot index.
     * @param lastLaneClipVisibleOnly Whether a copy is placed instead of the clip itself.
     * @param trackMapping     The track mapping.
     * @param deviceListUpdater Receives the placement instead of the slot, or null.
     */
    private static void placeClipAt(final Project2 sourceProject, final ChannelTrack anchor,
        final DeviceSlot2 sourceSlot, Clip3 clip, final ItemIndex index,
        final Project2 project, final ChannelTrack target,
        final int slot, final boolean lastLaneClipVisibleOnly,
        final TrackMapping trackMapping,
        final SelectionResult deviceListUpdater)
    {
        assert AssertUtil.check(sourceProject != null);
        assert AssertUtil.check(anchor != null);
        assert AssertUtil.check(sourceSlot != null);
        assert AssertUtil.check(project != null);
        assert AssertUtil.check(target != null);
        // These assertions require copy mode for previews and for cross-project placements.
        assert AssertUtil.check(deviceListUpdater != null ? lastLaneClipVisibleOnly
                : true);
        assert AssertUtil.check(sourceProject != project ? lastLaneClipVisibleOnly
                : true);
        final SlotList dstClipSlots = target.getSlotList();
        final int dstSlotCount = dstClipSlots.size();
        final DeviceSlot2 dstSlot;
        // Rows past the existing list use a pending slot at the overflow offset. For example, with
        // 8 slots, row 9 uses pending index 1. This is expected only for a preview.
        if (slot >= dstSlotCount) {
            // Beyond the existing slots
            assert AssertUtil.check(deviceListUpdater != null);
            dstSlot = target.getSlotList().getPending(slot - dstSlotCount);
        } else {
            dstSlot = target.getSlotList().get(slot);
        }
        // A clip shifted onto its own slot needs no write.
        if (sourceSlot != dstSlot) {
            Clip3 dst = null;
            // A move within one project places the same clip object; otherwise a filtered copy is
            // made, and a null clip stays null.
            if (!lastLaneClipVisibleOnly && sourceProject == project) {
                // Move within the same project
                dst = clip;
            } else if (clip != null) {
                dst = (Clip3) clip.copy(VisitPolicy.FILTERED);
            }
            if (dst != null) {
                // The retarget flag is true unless a preview targets an unlinked track.
                dst.retarget(anchor, target, trackMapping, target.isLinked() || deviceListUpdater == null);
            }

            // The slot is written when there is a clip to place or the source slot still has
            // content; a null clip then leaves a stop marker in an emptied row.
            if (dst != null || sourceSlot.hasContent()) {
                if (deviceListUpdater != null) {
                    deviceListUpdater.put(target, slot, dst);
                } else {
                    if (dst == null) {
                        dstSlot.setStopMarker(true);
                    }
                    dstSlot.setContent((SlotContent) dst);
                }
            }
        }
    }

    /**
     * Asks whether to import the tempo automation of a single dropped audio item.
     */
    public static void importTempoAutomation(
        final AbstractTrack anchor,
        final ItemList refs,
        final int slot)
    {
        assert AssertUtil.check(anchor != null);
        assert AssertUtil.check(refs != null);
        assert AssertUtil.check(slot >= 0);
        // The prompt applies only to a single dropped item, on a track that is neither master nor
        // linked, in a project that has a transport.
        if (refs.size() != 1) {
            return;
        }
        if (anchor.isMaster() || anchor.isLinked()) {
            return;
        }
        final Project2 project = anchor.getProject();
        if (project == null) {
            return;
        }
        if (project.getTransport() == null) {
            return;
        }
        final ItemValue audio = refs.get(0);
        // The item's value is taken to be an AudioClip2Source.
        final AudioClip2Source clipSource = (AudioClip2Source) audio.getValue();

        // Because && binds tighter than ||, the prompt appears when the tempo is tracked, when
        // stretching is disabled, or when a tempo other than -1 is set together with auto tempo.
        if (clipSource.isTempoTracked() || clipSource.isStretchDisabled()
            || clipSource.getTempo() != -1 && clipSource.isTempoAuto()) {
            // The dialog gets the source file's name as its argument and an ImportTempoAction for
            // this project and slot.
            Dialogs.ask(
                "should_import_tempo_automation_from_clip",
                new Object[] { audio.getSource().getFile().getName() },
                new ImportTempoAction(clipSource, project, slot),
                null);
        }
    }

}
