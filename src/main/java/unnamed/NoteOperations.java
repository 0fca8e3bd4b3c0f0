/*
 * Static helpers that copy, paste, move, stretch, transpose and insert notes in arranger timelines
 * and clip-launcher slots. The copy methods rebuild the selected tracks inside a duplicated
 * project, run the regular placement code into fresh clips there, and dispatch the copied notes as
 * a clipboard object. Timeline placement goes from placeNotes, under a delayed action, into
 * applyNoteEdits, which uses buildClipMapping and createOrReuseNote to pick target tracks and
 * clips, then remaps note keys and warps times through clip loops. Clip-to-clip work goes from
 * copyNotes or insertNoteTimeRange into applyNoteOperation, which drives a NoteMapper. When a
 * PendingNoteEdit is given, notes land in pending lanes and ranges instead of being committed, and
 * each immediate edit runs between an action's begin and commit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.drarovan.ramona.core.Transaction;

/**
 * Every method is static and the class declares no fields, so calls share state only through the
 * projects, timelines, selections and transactions passed to them.
 */
public final class NoteOperations {

    // ── Copy operations ───────────────────────────────────────────────────

    public static void copyNotesToClipboard(Collection selectedNotes, double start, double end, boolean adjustMode,
            boolean directViaClip) {
        // Dispatcher.begin runs before the empty check, so it is called even when the selection is
        // empty and nothing is dispatched.
        Dispatcher.begin();
        if (selectedNotes.isEmpty()) {
            return;
        }
        // The project is read from the first selected note's owning clip, so all selected notes
        // are treated as belonging to that project.
        Project2 project = ((PointBuffer) selectedNotes.iterator().next()).<AbstractPlayableClip>getClip().getOwnerClip().getProject();
        NoteSelectionIndex tracker = new NoteSelectionIndex(selectedNotes, project);

        // Build multi-track clipboard
        Project2 clipboard = project.duplicate();
        double span = tracker.getScope().getSpan();
        DeviceEventSink sink = clipboard.getRootKey();
        List copiedNotes = new ArrayList<>();
        PointBuffer firstCopied = null;
        // Without directViaClip the clipboard is anchored at the scope span instead of the
        // requested start; with span 8 and start 2 the anchor is 8, and with directViaClip it is
        // 2.
        double clipboardStart = directViaClip ? start : span;

        for (ChannelTrack sourceTrack : (List<ChannelTrack>) tracker.getItems()) {
            ChannelTrack copiedTrack = sink.createTrackCopy(sourceTrack.getTrackId());
            sink.attachTrack((AbstractTrack) copiedTrack);
            TimelineTrack2 timeline = copiedTrack.getTimelineNode().getTimelineTrack();
            Collection clips = tracker.getNotesFor(sourceTrack);
            // Each selected clip of a track gets its own 4-unit slot, laid end to end: the first
            // spans 0–4, the second 4–8, and the counter restarts at 0 for the next track.
            int clipLength = 4;
            int trackIndex = 0;
            for (NoteClip2 selectedClip : (Collection<NoteClip2>) clips) {
                NoteClip2 copyClip;
                // MIDI sources get a note clip and all other sources get an audio clip, which is
                // then handled through the same NoteClip2 interface.
                if (selectedClip instanceof MidiClip) {
                    copyClip = timeline.createNoteClip(trackIndex * clipLength, (trackIndex + 1) * clipLength, null);
                } else {
                    copyClip = (NoteClip2) timeline.createAudioClip(trackIndex * clipLength, (trackIndex + 1) * clipLength, null);
                }
                List events = tracker.getEvents(selectedClip);
                // The event list of a selected clip must be non-empty, because its first event
                // supplies the anchor and the pitch for the operation.
                PointBuffer firstEvent = (PointBuffer) events.get(0);
                // adjustMode is passed as true, which makes applyNoteOperation skip detaching the
                // source notes, so the originals stay while copies are written into copyClip; view
                // true clears copyClip's target range first.
                applyNoteOperation(events, firstEvent, span, span, -1, firstEvent.getIndex(), false, true, true,
                        copyClip, start, end, null, null, null, false);

                // Track the earliest copied note
                for (AbstractNoteHolder holder : (List<AbstractNoteHolder>) copyClip.getParamContext().getHolders()) {
                    for (NoteBase copiedNote : (List<NoteBase>) holder.getNotes()) {
                        PointBuffer copied = PointBuffer.create((AbstractPlayableClip) copiedNote, 0, false);
                        copiedNotes.add(copied);
                        if (firstCopied == null || firstCopied.getStartTime() > copiedNote.getStart()) {
                            firstCopied = copied;
                        }
                    }
                }
                trackIndex++;
            }
        }

        // If the copied clips hold no notes at all, no clipboard is dispatched.
        if (firstCopied != null) {
            Dispatcher.dispatch(new com.drarovan.flt.document.core.iface.clipboard.note.ArrangerNoteClipboard(
                    copiedNotes, firstCopied, clipboardStart, start, end, adjustMode));
        }
    }

    public static void copyNotesRelative(Collection selectedNotes, double start, double end, boolean adjustMode,
            boolean directViaClip) {
        // As in the arranger copy, begin runs before the empty check.
        Dispatcher.begin();
        if (selectedNotes.isEmpty()) {
            return;
        }
        NoteSetIndex tracker = new NoteSetIndex(selectedNotes);
        double originTime = tracker.getFirst().getTime();
        DeviceEventSink sink = tracker.getProject().duplicate().getRootKey();
        List copiedNotes = new ArrayList<>();
        PointBuffer firstCopied = null;
        // Example: with the first note at 10 and start 2, directViaClip gives targetStart 8 and
        // offset -2; otherwise targetStart is 0 and offset -10, so the clipboard range 2–6 becomes
        // -8 to -4.
        double targetStart = directViaClip ? originTime - start : 0.0;
        double offset = targetStart - originTime;

        for (ChannelTrack sourceTrack : (List<ChannelTrack>) tracker.getTracks()) {
            ChannelTrack copiedTrack = sink.createTrackCopy(sourceTrack.getTrackId());
            // The copied track takes over the source track's dirty flag before it is attached to
            // the sink.
            copiedTrack.onDirtyChanged(sourceTrack.isDirty());
            sink.attachTrack((AbstractTrack) copiedTrack);
            TimelineTrack2 timeline = copiedTrack.getTimelineNode().getTimelineTrack();
            List trackNotes = tracker.getItemsByKey(sourceTrack);
            // Passing originTime and targetStart as start and end makes applyNoteEdits move notes
            // by offset; view true makes it copy instead of detach, channel -1 and pitch -1 keep
            // every key, and adjustMode becomes offsetByStart.
            applyNoteEdits(trackNotes, (PointBuffer) trackNotes.get(0), timeline, originTime, targetStart, -1, -1,
                    start, end, false, adjustMode, true, null, null, new NoteSetIndex(trackNotes), null);

            // Track the earliest copied note
            for (NoteClip2 clip : (List<NoteClip2>) timeline.getClips()) {
                for (NoteBase copiedNote : (List<NoteBase>) clip.getParamContext().getAllNotes()) {
                    PointBuffer copied = PointBuffer.create((AbstractPlayableClip) copiedNote, 0, true);
                    copiedNotes.add(copied);
                    if (firstCopied == null || firstCopied.getTime() > copied.getTime()) {
                        firstCopied = copied;
                    }
                }
            }
        }

        if (firstCopied != null) {
            // The clipboard anchor is 0.0 and its range is the requested range moved by the same
            // offset as the notes.
            Dispatcher.dispatch(new com.drarovan.flt.document.core.iface.clipboard.note.ClipNoteClipboard(
                    copiedNotes, firstCopied, 0.0, start + offset, end + offset, adjustMode));
        }
    }

    // ── Paste operations ──────────────────────────────────────────────────

    public static void applyNoteRange(List selectedNotes, double start, double end, NoteEditorView view,
            boolean directViaClip) {
        // The pasted span length is kept so the target window can be rebuilt from the first note's
        // time for each target clip.
        double length = end - start;
        Project2 project = ((PointBuffer) selectedNotes.iterator().next()).<AbstractPlayableClip>getClip().getOwnerClip().getProject();
        NoteSelectionIndex tracker = new NoteSelectionIndex(selectedNotes, project);
        // The target clips are the keys of the selection index, that is, the clips that hold
        // selected notes.
        Set destClips = tracker.getKeys();

        CurveShape selection;
        // The view's note selection is refreshed before pasting and passed on so copyNotes can
        // record the new notes in it.
        if (view != null) {
            selection = view.getNoteSelection();
            selection.refreshState();
        } else {
            selection = null;
        }

        for (NoteClip2 destClip : (Set<NoteClip2>) destClips) {
            // The same first selected note anchors every target clip, so each clip gets the window
            // from that note's time to that time plus the span.
            PointBuffer firstNote = (PointBuffer) selectedNotes.get(0);
            double destStart = firstNote.getTime();
            double destEnd = destStart + length;
            int pitch = firstNote.getIndex();
            List events = tracker.getEvents(destClip);
            // Arguments go by position: the note's time window fills start and end, the requested
            // start and end fill destStart and destEnd, copy is true and view takes directViaClip.
            // With a first note at 12 and range 4–8 this is start 12, end 16, target 4–8.
            copyNotes(events, firstNote, destClip, destStart, destEnd, -1, pitch, false, start, end, true,
                    directViaClip, selection, null, false);
        }

        // The view's state and selection are rebuilt only when a view exists and the paste went
        // through the clip.
        if (view != null && directViaClip) {
            view.resetState();
            view.updateSelection(true);
        }
    }

    public static void stretchNotes(ArrangementEditor picker, List selectedNotes, double start, double end,
            boolean directViaClip) {
        // The span length is used at the end to move the time selection just past the stretched
        // range.
        double length = end - start;
        NoteSetIndex tracker = new NoteSetIndex(selectedNotes);
        List destTracks = tracker.getTracks();
        if (picker != null) {
            picker.getNoteSelection().refreshState();
        }
        PointBuffer firstNote = (PointBuffer) selectedNotes.get(0);
        // The target pitch comes from the index's pitch for the first note's clip, not from the
        // note itself.
        int pitch = tracker.getPitchFor(firstNote.getClip());

        for (ChannelTrack destTrack : (List<ChannelTrack>) destTracks) {
            TimelineTrack2 destTimeline = destTrack.getTimelineNode().getTimelineTrack();
            // A target timeline that holds both passive and active entries of the set is handled
            // as a whole-clip placement for that track, and note placement is skipped for it.
            if (tracker.containsPassive(destTimeline) && tracker.containsActive(destTimeline)) {
                ClipOperations.placeClipsAt(destTrack.getProject(), Collections.singletonList(destTrack), start, end,
                        picker);
                continue;
            }
            // start and end serve as both the move range and the target window, directViaClip is
            // passed as offsetByStart, view true makes this a copy, and the existing index is
            // reused.
            placeNotes(selectedNotes, firstNote, destTimeline, start, end, -1, pitch, start, end, false,
                    directViaClip, true, picker, tracker, null);
        }

        if (picker != null) {
            // With start 4 and end 8 the time selection moves to 8–12, directly after the
            // processed range.
            picker.getTimeSelection().setRange(end, end + length);
        }
    }

    public static void placeNotes(Collection selectedNotes, PointBuffer firstNote, TimelineTrack2 timeline,
            double start, double end, int channel, int pitch, double destStart, double destEnd,
            boolean directViaClip, boolean offsetByStart, boolean view, ActionContext context,
            NoteSetIndex reuseTracker, Map overrideTiming) {
        // The delayed action and prompt are bound to the target timeline's project, whatever
        // project the notes came from.
        Project2 project = timeline.getProject();

        // A pending edit already carries the index of the notes being moved
        NoteSetIndex tracker;
        // The index comes from the active PendingNoteEdit first, then from the caller's
        // reuseTracker, and is only built from the notes when neither exists.
        if (project.getActiveTransaction() instanceof PendingNoteEdit) {
            tracker = ((PendingNoteEdit) project.getActiveTransaction()).getNoteSetIndex();
        } else if (reuseTracker != null) {
            tracker = reuseTracker;
        } else {
            tracker = new NoteSetIndex(selectedNotes);
        }
        project.refreshAction();

        com.drarovan.ramona.core.PendingAction action = new NotePlacementAction(selectedNotes, firstNote, timeline,
                start, end, pitch, directViaClip);
        com.drarovan.ramona.core.DelayedPrompt prompt = null;
        // A delayed prompt, with 1500 as its delay argument, is attached only when the operation
        // is a move, that is, when view is false.
        if (!view) {
            PlacementContext placement = new PlacementContext(firstNote, selectedNotes, timeline);
            prompt = new com.drarovan.ramona.core.DelayedPrompt(placement, 1500);
        }
        // The edits run and commit only if beginDelayed accepts the action; otherwise nothing
        // changes.
        if (action.beginDelayed(project, queueText(view), prompt)) {
            applyNoteEdits(selectedNotes, firstNote, timeline, start, end, channel, pitch, destStart, destEnd,
                    directViaClip, offsetByStart, view, context, overrideTiming, tracker, null);
            action.commit();
        }
    }

    /**
     * Human-readable undo text for note placement operations.
     */
    private static String queueText(boolean copy) {
        // placeNotes passes its view flag here, so view true names the action as a copy.
        return copy ? Strings.get("note.operations.copy_notes") : Strings.get("note.operations.move_notes");
    }

    /**
     * Queues a pending note edit. If the active transaction is a pending edit for
     * the same timeline, it is updated instead.
     */
    public static void queueNoteEdit(List selectedNotes, PointBuffer firstNote, TimelineTrack2 timeline,
            double start, double end, int channel, int pitch, boolean directViaClip, double destStart,
            double destEnd, boolean offsetByStart, boolean view, ActionContext context, Map overrideTiming) {
        // An existing pending edit for the same timeline keeps its original start, target window,
        // selection and timing map; only end, channel, pitch and directViaClip are updated.
        Project2 project = timeline.getProject();
        if (project.getActiveTransaction() instanceof PendingNoteEdit) {
            PendingNoteEdit pending = (PendingNoteEdit) project.getActiveTransaction();
            if (pending.getTrack() == timeline) {
                pending.update(end, channel, pitch, directViaClip);
                return;
            }
        }
        // A pending edit for a different timeline does not block a new one; a new PendingNoteEdit
        // is queued with the full set of arguments.
        project.queueChange(new PendingNoteEdit(project, selectedNotes, firstNote, timeline, start, end, channel,
                pitch, directViaClip, offsetByStart, context, destStart, destEnd, overrideTiming));
    }

    /**
     * Applies note placement edits to the destination timeline.
     *
     * @param edit pending note edit (optional)
     */
    public static void applyNoteEdits(Collection selectedNotes, PointBuffer firstNote, TimelineTrack2 timeline,
            double start, double end, int channel, int pitch, double destStart, double destEnd,
            boolean directViaClip, boolean offsetByStart, boolean view, ActionContext context, Map overrideTiming,
            NoteSetIndex tracker, PendingNoteEdit edit) {
        // The note collection, anchor note and target timeline are required; the rest may be null
        // or negative sentinels.
        assert AssertUtil.check(selectedNotes != null);
        assert AssertUtil.check(firstNote != null);
        assert AssertUtil.check(timeline != null);

        AbstractPlayableClip firstEvent = firstNote.getClip();
        Project2 project = timeline.getProject();
        // Notes from another project are always copied
        boolean copy = firstEvent.findAncestor(Project2.class) != project ? true : view;
        // Example: start 4, end 10, destStart 2 and destEnd 6 give delta 6, offsets -2 and 2, and
        // a target range of 8–12, the window moved by delta.
        double delta = end - start;
        double startOffset = destStart - start;
        double endOffset = destEnd - start;
        double rangeStart = end + startOffset;
        double rangeEnd = end + endOffset;
        Map trackMapping = buildClipMapping(tracker, timeline);

        // Selections are refreshed only for immediate edits; a pending edit leaves them untouched
        // until it is applied.
        if (context != null && edit == null) {
            context.getNoteSelection().refreshState();
            context.getTimeSelection().refreshState();
        }

        for (Map.Entry entry : (Set<Map.Entry>) trackMapping.entrySet()) {
            boolean retargetToSource;
            // With an unlocked editor in all-notes mode where every source track is selected, each
            // source track keeps its own notes instead of sending them to the mapped track.
            if (context instanceof ArrangementEditor editor) {
                retargetToSource = !editor.isLocked() && editor.getMode() == NoteScope.ALL_NOTES
                        && containsAllClipsFor(tracker, editor);
            } else {
                retargetToSource = false;
            }
            ChannelTrack sourceTrack = (ChannelTrack) entry.getKey();
            ChannelTrack destTrack = retargetToSource ? sourceTrack : (ChannelTrack) entry.getValue();
            TimelineTrack2 destTimeline = destTrack.getTimelineNode().getTimelineTrack();
            // The target timeline is marked dirty and flushed before a clip is looked up or
            // created on it.
            destTimeline.setDirty(true);
            destTimeline.flushDirty();

            // A null result means the notes stay inside their source clip and are shifted within
            // it.
            NoteClip2 targetClip = createOrReuseNote(tracker, sourceTrack, destTrack, firstNote, start, end,
                    destStart, destEnd, offsetByStart, context, edit);
            // No target clip: notes stay in their own clip
            boolean sameClip = targetClip == null;
            // Pitch changes only when the anchor note is primary, offsetByStart is off, a real
            // pitch (0 or more) was given and the context is not an ActionContext2; in all other
            // cases keys keep their pitch.
            boolean keepPitch = !(firstNote.isPrimary() && !offsetByStart && pitch >= 0
                    && !(context instanceof ActionContext2));

            for (NoteClip2 sourceClip : (List<NoteClip2>) tracker.getGroups(sourceTrack)) {
                double sourceStart = sourceClip.getSourceStart();
                double clipStart = sourceClip.getStart();
                // For an immediate move, notes owned by this source clip are detached; with
                // offsetByStart a fresh copy is put back into the holder, and the target window is
                // then cleared from the clip's content.
                if (!copy && edit == null) {
                    NoteContent content = sourceClip.getParamContext();
                    for (PointBuffer point : (List<PointBuffer>) tracker.getItemsByTarget(sourceClip)) {
                        AbstractPlayableClip event = point.getClip();
                        AbstractNoteHolder holder = event.getTrack();
                        // Notes whose owner is another clip are left alone, even if they are
                        // indexed under this one.
                        if (event.getOwnerClip() == sourceClip) {
                            holder.detach((Breakpoint3) event, true);
                            if (offsetByStart) {
                                holder.addNote(event.createCopy());
                            }
                        }
                    }
                    if (offsetByStart) {
                        boolean looped = sourceClip.isPercentRange();
                        DoubleRangeValue loop = sourceClip.getRange();
                        double loopStart = loop.getStart();
                        double loopLength = loop.getLength();
                        // The target window is converted into the clip's own time, taking its loop
                        // into account, so that the clear works on stored note positions.
                        double from = WarpMath.warpTime(clipStart, sourceStart, looped, loopStart, loopLength,
                                destStart);
                        double to = WarpMath.warpTime(clipStart, sourceStart, looped, loopStart, loopLength, destEnd);
                        // For looped clips, warpSteps gives the loop pass of each end of the
                        // window, and this decides whether the cleared range wraps around.
                        if (looped) {
                            int fromStep = WarpMath.warpSteps(sourceStart, loopStart, loopLength,
                                    destStart - clipStart);
                            int toStep = WarpMath.warpSteps(sourceStart, loopStart, loopLength, destEnd - clipStart);
                            if (toStep > fromStep) {
                                // One pass apart with to before from means the window crosses the
                                // loop end: with loop 0–4, from 3 and to 1, the clears are 0–1 and
                                // 3–4; a window spanning more passes clears the whole content.
                                if (toStep <= fromStep + 1 && !(to >= from)) {
                                    // Range wraps around the loop end
                                    if (to > loopStart) {
                                        content.clearRange(loopStart, to);
                                    }
                                    double loopEnd = loopStart + loopLength;
                                    if (loopEnd > from) {
                                        content.clearRange(from, loopEnd);
                                    }
                                } else {
                                    content.clear();
                                }
                            } else {
                                content.clearRange(from, to);
                            }
                        } else {
                            content.clearRange(from, to);
                        }
                    }
                }

                // Without a separate target clip, the notes are written back into their own source
                // clip.
                NoteClip2 destClip = targetClip != null ? targetClip : sourceClip;
                NoteContent destContent = destClip.getParamContext();
                Context automation = destClip.getAutomation().getContext();
                double destClipStart = destClip.getStart();
                double destSourceStart = destClip.getSourceStart();
                boolean destLooped = destClip.isPercentRange();
                DoubleRangeValue destLoop = destClip.getRange();
                double destLoopStart = destLoop.getStart();
                double destLoopLength = destLoop.getLength();
                // The move range is converted into the target clip's time so that moves within a
                // single clip follow its loop.
                double warpedStart = WarpMath.warpTime(destClipStart, destSourceStart, destLooped, destLoopStart,
                        destLoopLength, start);
                double warpedEnd = WarpMath.warpTime(destClipStart, destSourceStart, destLooped, destLoopStart,
                        destLoopLength, end);
                double shift;
                // Within the same clip the shift is the warped distance; across clips the raw
                // delta is used and warping happens per note below.
                if (sameClip) {
                    shift = warpedEnd - warpedStart;
                } else {
                    shift = delta;
                }
                // The trim window is the target window placed relative to the warped end; with a
                // warped end of 10 and offsets -2 and 2 it is 8–12.
                double trimStart = warpedEnd + startOffset;
                double trimEnd = warpedEnd + endOffset;
                // With offsetByStart, an immediate edit clears the trim window from the target
                // content (negative bounds clamped to zero), while a pending edit only records the
                // unwarped range on the timeline.
                if (offsetByStart) {
                    if (edit == null) {
                        destContent.clearRange(MathUtil.nonNegative(trimStart), MathUtil.nonNegative(trimEnd));
                    } else {
                        destTimeline.addPendingRange(NoteRange.of(MathUtil.nonNegative(rangeStart),
                                MathUtil.nonNegativeLength(rangeEnd - rangeStart)));
                    }
                }

                List points = tracker.getItemsByTarget(sourceClip);
                NoteKey firstKey = tracker.getNoteKey(firstEvent);
                List keys = tracker.getKeysFor(sourceClip);
                // Every source clip in the index must have at least one note key.
                assert AssertUtil.check(!keys.isEmpty());

                // Map each source note key to its destination key
                Map keyMapping;
                // A timing map, a pitch change and directViaClip together map keys slot by slot
                // between the source and target tracks' slot lists, moving the anchor key to the
                // requested channel and pitch.
                if (!keepPitch && directViaClip && overrideTiming != null) {
                    NoteKey targetKey = NoteKey.of(channel, pitch);
                    keyMapping = mapSlotsBetween((List) overrideTiming.get(sourceTrack), keys,
                            (List) overrideTiming.get(destTrack), firstKey, targetKey);
                } else {
                    int pitchShift;
                    if (keepPitch) {
                        pitchShift = 0;
                    } else {
                        // The shift is clamped so every note in the set stays within MIDI pitches
                        // 0–127: with the anchor at 60, a requested pitch of 70 and a highest note
                        // of 120, the shift is 7, not 10.
                        int minShift = 0 - tracker.getMinValue();
                        int maxShift = 127 - tracker.getMaxValue();
                        pitchShift = MathUtil2.clamp(pitch - firstKey.getPitch(), minShift, maxShift);
                    }
                    keyMapping = new HashMap<>(keys.size());
                    for (NoteKey key : (List<NoteKey>) keys) {
                        // Channel -1 keeps each note's own channel; any other value puts every
                        // note on that channel.
                        keyMapping.put(key,
                                NoteKey.of(channel != -1 ? channel : key.getChannel(), key.getPitch() + pitchShift));
                    }
                }

                List placed = new ArrayList<>(points.size());
                for (PointBuffer point : (List<PointBuffer>) points) {
                    AbstractPlayableClip event = point.getClip();
                    // Within the same clip several points can share one event, and that event is
                    // placed only once.
                    if (sameClip && placed.contains(event)) {
                        continue;
                    }
                    placed.add(event);
                    NoteKey destKey = (NoteKey) keyMapping.get(tracker.getNoteKey(event));
                    // Notes go into pending lanes only for a pending edit and a target clip that
                    // is not fixed length; this matches the add branch further down.
                    AbstractNoteHolder lane = edit != null && !destClip.isFixedLength()
                            ? destContent.getOrCreatePendingLane(destKey.getChannel(), destKey.getPitch(), true)
                            : destContent.getOrCreateLane(destKey.getChannel(), destKey.getPitch(), true);
                    AbstractPlayableClip copyEvent = event.createCopy();

                    double copyStart;
                    if (sameClip) {
                        // Within the same clip the copy keeps its stored position plus the warped
                        // shift; no loop trimming is needed.
                        copyStart = event.getStart() + shift;
                    } else {
                        // The point's value is the extra position input passed to warpPosition
                        // together with the source loop.
                        int value = point.getValue();
                        DoubleRangeValue sourceLoop = sourceClip.getRange();
                        double sourceLoopStart = sourceLoop.getStart();
                        double sourceLoopEnd = sourceLoop.getEnd();
                        double position = WarpMath.warpPosition(clipStart, sourceStart, sourceLoop.isEnabled(),
                                sourceLoopStart, sourceLoop.getLength(), value, event.getStart());
                        // Trim notes that start before the clip or loop start
                        if (value > 0) {
                            if (event.getStart() < sourceLoopStart) {
                                copyEvent.trimStart(sourceLoopStart, true, automation, position, value);
                            }
                        } else if (event.getStart() < sourceStart) {
                            copyEvent.trimStart(sourceStart, true, automation, position, value);
                        }
                        if (event.getEnd() > sourceLoopEnd) {
                            copyEvent.setEnd(sourceLoopEnd);
                        }
                        // The copy's new start is its source position plus delta, converted into
                        // the target clip's time and clamped to zero.
                        copyStart = MathUtil.nonNegative(WarpMath.warpTime(destClipStart, destSourceStart,
                                destLooped, destLoopStart, destLoopLength,
                                WarpMath.warpPosition(clipStart, sourceStart, sourceLoop.isEnabled(),
                                        sourceLoopStart, sourceLoop.getLength(), value, copyEvent.getStart())
                                        + delta));
                    }

                    // Across clips the length is the smaller of the indexed length and what is
                    // left after trimming, so trimmed notes do not grow back.
                    double length = sameClip ? tracker.getLengthOf(point)
                            : Math.min(tracker.getLengthOf(point), copyEvent.getEnd() - copyEvent.getStart());
                    // Start and end are quantized separately, after the length has been computed
                    // from the unquantized start.
                    copyEvent.setStart(MathUtil.quantize(copyStart));
                    copyEvent.setEnd(MathUtil.quantize(copyStart + length));

                    // With offsetByStart, a copy that starts before the trim window is cut at the
                    // window start inside its lane and reattached, and one that runs past the
                    // window is shortened to its end.
                    if (offsetByStart) {
                        if (copyEvent.getStart() < trimStart) {
                            copyEvent.trimStartWithin(trimStart, true, automation,
                                    WarpMath.unwarpTime(destClipStart, destSourceStart, destLooped, destLoopStart,
                                            destLoopLength, copyEvent.getStart()),
                                    0, lane);
                            copyEvent.attach(lane);
                        }
                        if (copyEvent.getEnd() > trimEnd) {
                            copyEvent.setEnd(trimEnd);
                        }
                    }

                    // Without offsetByStart, an immediate edit clears the lane over the new note's
                    // span so it replaces overlapped notes; NoteLane gets its own lane-range
                    // clear.
                    if (!offsetByStart) {
                        double noteStart = copyEvent.getStart();
                        double noteEnd = noteStart + length;
                        if (edit == null) {
                            if ((Object) lane instanceof NoteLane noteLane) {
                                noteLane.clearLaneRange(noteStart, noteEnd);
                            } else {
                                lane.clearRange(noteStart, noteEnd);
                            }
                        }
                    }

                    // Pending notes are also registered on the edit through their lane, so the
                    // edit can later commit or discard them.
                    if (edit != null && !destClip.isFixedLength()) {
                        lane.addPendingNote(copyEvent);
                        edit.addNotes(lane);
                    } else {
                        lane.addNote(copyEvent);
                    }

                    // New notes join the note selection only for immediate plain moves in an
                    // ArrangementEditor.
                    if (!offsetByStart && edit == null && context instanceof ArrangementEditor) {
                        context.getNoteSelection().addEvent(PointBuffer.create(copyEvent, 0, true));
                    }
                }
            }

            // For an immediate edit with offsetByStart, the target is added to the time selection:
            // the timeline itself for an ArrangementEditor, its owner track for other contexts.
            if (offsetByStart && edit == null && context != null) {
                context.getTimeSelection()
                        .addTrack(context instanceof ArrangementEditor ? destTimeline : destTimeline.getOwnerTrack());
            }
        }

        if (offsetByStart && edit == null && context != null) {
            // The time selection ends on the target range computed at the start, for example 8–12
            // in the earlier trace.
            context.getTimeSelection().setRange(rangeStart, rangeEnd);
        }
    }

    // ── Selection helpers ─────────────────────────────────────────────────

    /**
     * Returns true if every track of the note set is selected in the editor.
     */
    public static boolean containsAllClipsFor(NoteSetIndex tracker, ArrangementEditor picker) {
        assert AssertUtil.check(tracker != null);
        assert AssertUtil.check(picker != null);
        // A track without an item in the editor counts as unselected, and an empty track list
        // gives true.
        List selected = picker.getSelectedItems();
        for (ChannelTrack sourceTrack : (List<ChannelTrack>) tracker.getTracks()) {
            com.drarovan.ramona.core.ModelObject item = picker.getTrackObject((Object) sourceTrack);
            if (item != null && selected.contains(item)) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns true if all given clips are selected in the view.
     */
    public static boolean containsAllNotes(Collection notes, NoteEditorView view) {
        // An empty collection of clips gives true.
        for (NoteClip2 clip : (Collection<NoteClip2>) notes) {
            if (!containsNote(clip, view)) {
                return false;
            }
        }
        return true;
    }

    public static boolean containsNote(NoteClip2 clip, NoteEditorView view) {
        // A clip that has no item in the view is reported as unselected.
        List selection = view.getSelectedItems();
        NoteKeyItem item = view.getItemFor((Object) clip);
        if (item != null && selection.contains(item)) {
            return true;
        }
        return false;
    }

    // ── Private helpers ───────────────────────────────────────────────────

    /**
     * Returns the clip that receives the notes, creating one if needed, or null
     * when the notes stay in their own clip.
     */
    private static NoteClip2 createOrReuseNote(NoteSetIndex tracker, ChannelTrack sourceTrack,
            ChannelTrack destTrack, PointBuffer firstNote, double start, double end, double destStart,
            double destEnd, boolean offsetByStart, ActionContext context, PendingNoteEdit edit) {
        boolean primary = firstNote.isPrimary();
        TimelineTrack2 sourceTimeline = sourceTrack.getTimelineNode().getTimelineTrack();
        TimelineTrack2 destTimeline = destTrack.getTimelineNode().getTimelineTrack();

        // The clip that contains the end of the move range is the candidate for reuse.
        NoteClip2 existing = (NoteClip2) destTimeline.getClipAt(end);
        // The clip has to be of the matching kind: a MIDI clip for primary notes, a clip marker
        // otherwise.
        if (existing != null && (primary && existing instanceof MidiClip || !primary && existing instanceof ClipMarker)) {
            // Notes moved within their own clip on the same timeline need no target clip, so null
            // is returned.
            if (sourceTimeline == destTimeline && firstNote.getOwnerClip() == existing) {
                return null;
            }
            // The existing clip is reused only if it extends past end and either offsetByStart is
            // off or the notes come from at most one source clip; otherwise a new clip is created,
            // even over it.
            if ((!offsetByStart || tracker.getGroups(sourceTrack).size() <= 1) && existing.getEnd() > end) {
                return existing;
            }
        }

        // The new clip spans the target window moved by delta: destStart 2, destEnd 6, start 4 and
        // end 10 give 8–12.
        double delta = end - start;
        double clipStart = destStart + delta;
        double clipEnd = destEnd + delta;
        // For plain moves with a context, the bounds are widened outward to whole measures, and
        // when no clip sits at end they are narrowed so they do not overlap the neighbouring
        // clips.
        if (!offsetByStart && context != null) {
            TimeGrid grid = context.getTimeGrid();
            clipStart = grid.snapDown(clipStart, SnapMode.MEASURE);
            clipEnd = grid.snapUp(clipEnd, SnapMode.MEASURE);
            if (existing == null) {
                // Do not overlap neighbouring clips
                NoteClip2 before = (NoteClip2) destTimeline.getClipBefore(end);
                NoteClip2 after = (NoteClip2) destTimeline.getClipAfter(end);
                if (before != null) {
                    clipStart = Math.max(clipStart, before.getEnd());
                }
                if (after != null) {
                    clipEnd = Math.min(clipEnd, after.getStart());
                }
            }
        }

        double clipLength = clipEnd - clipStart;
        NoteClip2 newClip;
        if (primary) {
            newClip = MidiClip.create(clipStart, clipLength);
        } else {
            newClip = ClipMarker.create(clipStart, clipLength);
        }
        // For a pending edit the clip is added as a lane and its timeline is registered with the
        // edit, so that it can be dropped or committed with the edit.
        if (edit != null) {
            destTimeline.addLane((TimelineItem) newClip);
            edit.addTrack(destTimeline);
        } else {
            destTimeline.addClip(newClip);
        }
        return newClip;
    }

    /**
     * Maps source tracks to destination tracks: each track to itself when several
     * tracks including the destination are involved, otherwise the first source
     * track to the destination track.
     */
    private static Map buildClipMapping(NoteSetIndex tracker, TimelineTrack2 timeline) {
        // Example: sources A and B with B as the target map A to A and B to B; sources A and B
        // with C as the target map only A to C, so applyNoteEdits visits only A's notes. The track
        // list must not be empty.
        ChannelTrack destTrack = timeline.getOwnerTrack();
        List tracks = tracker.getTracks();
        Map mapping = new HashMap<>(tracks.size());
        if (tracks.size() != 1 && tracks.contains(destTrack)) {
            for (ChannelTrack track : (List<ChannelTrack>) tracks) {
                mapping.put(track, track);
            }
        } else {
            mapping.put((ChannelTrack) tracks.get(0), destTrack);
        }
        return mapping;
    }

    private static void queueNoteCopy(com.drarovan.ramona.core.MoveValidator validator, Collection selectedNotes,
            PointBuffer firstNote, NoteClip2 destClip, double start, double end, int channel, int pitch,
            boolean directViaClip, double destStart, double destEnd) {
        // The NoteMapper runs immediately, not queued, with directViaClip given for both of its
        // flag arguments and the validator wrapped in a ValidatorHandle.
        Project2 project = destClip.getProject();
        new NoteMapper(project, selectedNotes, firstNote, start, end, channel, pitch, directViaClip, directViaClip,
                destClip, destStart, destEnd, null, null).execute(new ValidatorHandle(validator));
    }

    // ── Update operations ─────────────────────────────────────────────────

    /**
     * Moves each of the clip's events by the semitones, only those in editable when it is given
     * (null: all of them), and hands each moved event to the auditioner when there is one.
     */
    public static void transpose(NoteSequence content, List events, int semitones, ScaleSettings scale,
            List editable, NoteAuditioner auditioner) {
        for (PointBuffer event : (List<PointBuffer>) events) {
            if (editable != null && !editable.contains(event)) {
                continue;
            }
            // The new key is the event's current note key plus semitones, for example 60 + 3 = 63;
            // times and lengths are not changed.
            event.setKey(event.getNoteKey() + semitones);
            if (auditioner != null) {
                auditioner.add(event);
            }
        }
    }

    public static void setNoteRegion(double start, double length, int channel, int pitch, double value,
            TimelineTrack2 timeline) {
        Project2 project = timeline.getProject();
        Transaction transaction = project.getActiveTransaction();
        // Start and length must be finite numbers.
        assert AssertUtil.verify(MathUtil.isFinite(start));
        assert AssertUtil.verify(MathUtil.isFinite(length));

        // While a note curve transaction is active, it is updated in place instead of starting a
        // new one; a snapped curve first snaps start to an event of its source.
        if (transaction instanceof NoteCurve curve) {
            double curveStart;
            if (curve instanceof SnappedNoteCurve) {
                curveStart = EventListUtils.snapToEvent(timeline, start, curve.getSource());
            } else {
                curveStart = start;
            }
            curve.update(curveStart, length, channel, pitch, value);
        } else {
            // A clip marker at start blocks the edit; an editable clip gets a curve bound to its
            // content at a snapped start, and a missing or non-editable clip gets a plain curve on
            // the timeline.
            NoteClip2 clip = (NoteClip2) timeline.getClipAt(start);
            if (clip instanceof ClipMarker) {
                return;
            }
            NoteCurve newCurve;
            if (clip != null && clip.isEditable()) {
                double snapped = EventListUtils.snapToEvent(timeline, start, clip.getParamContext());
                newCurve = new SnappedNoteCurve(snapped, length, channel, pitch, value, clip.getParamContext());
            } else {
                newCurve = new PlainNoteCurve(start, length, channel, pitch, value, timeline);
            }
            project.queueChange(newCurve);
        }
    }

    /**
     * Creates a note clip (if necessary) and adds the note.
     */
    public static void insertNote(double start, double length, int channel, int pitch, double value,
            TimelineTrack2 timeline, CurveShape selection) {
        // The selection is ticked before anything else and the project's action is refreshed both
        // before and after the insert.
        if (selection != null) {
            selection.tick();
        }
        Project2 project = timeline.getProject();
        project.refreshAction();
        NoteClip2 clip = (NoteClip2) timeline.getClipAt(start);
        // Notes are not inserted into clip markers.
        if (clip instanceof ClipMarker) {
            return;
        }
        // A new clip's bounds are snapped outward from the note's span, so it covers the note
        // fully.
        double clipStart = timeline.snapDown(start);
        double clipEnd = timeline.snapUp(start + length);
        com.drarovan.ramona.core.PendingAction action = new NoteInsertAction(clip, timeline);

        // With no clip at start, a MIDI clip is created over the snapped bounds inside the action
        // and the note is added to it.
        if (clip == null) {
            if (!action.begin(timeline, "Insert Note")) {
                return;
            }
            NoteClip2 target = clip;
            if (target == null) {
                target = MidiClip.create(clipStart, clipEnd - clipStart);
                timeline.addClip(target);
            }
            addNoteRegion(start, length, channel, pitch, value, target, selection);
            action.commit();
        } else if (clip.isEditable() && action.begin(timeline, "Insert Note")) {
            addNoteRegion(start, length, channel, pitch, value, clip, selection);
            action.commit();
        }
        project.refreshAction();
    }

    public static void copyNotes(Collection selectedNotes, PointBuffer firstNote, NoteClip2 destClip, double start,
            double end, int channel, int pitch, boolean directViaClip, double destStart, double destEnd,
            boolean copy, boolean view, CurveShape selection, Map overrideTiming, boolean refresh) {
        com.drarovan.ramona.core.PendingAction action = new NoteCopyAction(selectedNotes, firstNote, destClip, start,
                end, channel, pitch, directViaClip, destStart, destEnd);
        String actionName = copy ? "Copy Notes" : "Move Notes";
        Project2 project = destClip.getProject();
        // Notes from another project are always copied
        boolean copyNotes = firstNote.getClip().findAncestor(Project2.class) != project || copy;
        if (action.begin(project, actionName)) {
            applyNoteOperation(selectedNotes, firstNote, start, end, channel, pitch, directViaClip, copyNotes, view,
                    destClip, destStart, destEnd, selection, overrideTiming, null, refresh);
            action.commit();
        }
    }

    /**
     * Queues a note operation that is executed later.
     */
    public static void scheduleNoteOperation(List selectedNotes, PointBuffer firstNote, NoteClip2 destClip,
            double start, double end, int channel, int pitch, boolean directViaClip, double destStart,
            double destEnd, boolean copy, CurveShape selection, Map overrideTiming) {
        // The mapper is queued on the project rather than run, with copy passed in the argument
        // slot that applyNoteOperation fills with view.
        Project2 project = destClip.getProject();
        project.queueChange(new NoteMapper(project, selectedNotes, firstNote, start, end, channel, pitch,
                directViaClip, copy, destClip, destStart, destEnd, null, overrideTiming));
    }

    public static void applyNoteOperation(Collection selectedNotes, PointBuffer firstNote, double start, double end,
            int channel, int pitch, boolean directViaClip, boolean adjustMode, boolean view, NoteClip2 destClip,
            double destStart, double destEnd, Selection selection, Map overrideTiming, NoteMapper mapper,
            boolean refresh) {
        assert AssertUtil.check(destClip != null);
        // A refresh requires a selection to refresh.
        assert AssertUtil.check(!refresh || selection != null);
        Project2 project = destClip.getProject();

        // Without a mapper a new one is built and run once; a given mapper is reset and run again,
        // which is used to redo a previous mapping with new bounds.
        if (mapper == null) {
            NoteMapper newMapper = new NoteMapper(project, selectedNotes, firstNote, start, end, channel, pitch,
                    directViaClip, view, destClip, destStart, destEnd, null, overrideTiming);
            double offset = newMapper.getOffset();
            // The target range is the caller's window moved by the mapper's offset and quantized.
            double rangeStart = MathUtil.quantize(destStart + offset);
            double rangeEnd = MathUtil.quantize(destEnd + offset);

            // When adjustMode is off the source notes are detached; with view, the parts outside
            // the window are kept: a note 2–10 with window 4–8 leaves 2–4 and 8–10.
            if (!adjustMode) {
                // Remove the moved notes, keeping the parts outside the destination range
                for (PointBuffer point : (Collection<PointBuffer>) selectedNotes) {
                    AbstractPlayableClip event = point.getClip();
                    AbstractNoteHolder holder = event.getTrack();
                    // Notes already gone from their holder, or without one, are skipped.
                    if (holder != null && event != null && holder.getNotes().contains(event)) {
                        int value = point.getValue();
                        Context context = holder.getMapper();
                        holder.detach((Breakpoint3) event, false);
                        if (view && event.getStart() < destStart) {
                            EditableNote remainder = event.createCopy();
                            remainder.setEnd(destStart);
                            remainder.bindTo(holder);
                            holder.addNote(remainder);
                        }
                        if (view && event.getEnd() > destEnd) {
                            EditableNote remainder = event.createCopy();
                            // The tail piece is cut at the window end inside its holder using the
                            // point's time and value, then reattached.
                            remainder.trimStartWithin(destEnd, true, context, point.getTime(), value, holder);
                            remainder.attach(holder);
                            holder.addNote(remainder);
                        }
                    }
                }
            }

            // With view the target clip's range is cleared first, so the mapped notes replace what
            // was there.
            if (view) {
                destClip.getParamContext().clearRange(rangeStart, rangeEnd);
            }
            if (refresh && selection instanceof CurveShape) {
                selection.refreshState();
            }
            newMapper.execute(new NoteEditRecord(adjustMode, view, rangeStart, rangeEnd, selection));
            // The curve selection is updated to the new range only when both bounds are real
            // numbers.
            if (!Double.isNaN(rangeStart) && !Double.isNaN(rangeEnd) && selection instanceof CurveShape curves) {
                curves.update(rangeStart, rangeEnd);
            }
        } else {
            double offset = mapper.getOffset();
            // In the reuse path the range is not quantized.
            double rangeStart = destStart + offset;
            double rangeEnd = destEnd + offset;
            mapper.reset();
            if (view) {
                // Several mapped results can share a target clip, so each clip's content is reset
                // and given the new range only once.
                Collection clips = mapper.getResultMap().values();
                Set seen = new HashSet<>(clips.size());
                for (NoteClip2 clip : (Collection<NoteClip2>) clips) {
                    // Reset each destination clip once
                    if (!seen.contains(clip)) {
                        NoteContent content = clip.getParamContext();
                        content.reset();
                        content.setRange(NoteRange.of(rangeStart, rangeEnd - rangeStart));
                        seen.add(clip);
                    }
                }
            }
            mapper.execute(new NoteTimeShift(view, rangeStart, rangeEnd));
        }
    }

    public static void insertNoteTimeRange(List sources, AbstractNoteHolder sourceHolder, double rangeStart,
            double rangeEnd, double targetStart, NoteClip2 destClip, NoteEditorView view, double targetEnd,
            boolean replace) {
        // The action begins on the view's project and wraps a single immediate run of the shared
        // routine.
        Project2 project = view.findAncestor(Project2.class);
        project.refreshAction();
        com.drarovan.ramona.core.PendingAction action = new NoteTimeRangeAction(sources);
        if (action.begin(project, "Insert Note Time Range")) {
            insertNoteTimeRangeInner(sources, sourceHolder, rangeStart, rangeEnd, targetStart, destClip, view,
                    targetEnd, replace, null);
            action.commit();
        }
    }

    public static void insertNoteTimeRangeWithHandler(List sources, AbstractNoteHolder sourceHolder,
            double rangeStart, double rangeEnd, double targetStart, NoteClip2 destClip, NoteEditorView view,
            double targetEnd, boolean replace) {
        // No action is begun here; the routine collects mappers in a NoteInsertUndo, which is
        // queued on the project as one change.
        Project2 project = view.findAncestor(Project2.class);
        insertNoteTimeRangeInner(sources, sourceHolder, rangeStart, rangeEnd, targetStart, destClip, view,
                targetEnd, replace, new NoteInsertUndo(project, targetEnd));
    }

    private static void insertNoteTimeRangeInner(List sources, AbstractNoteHolder sourceHolder, double rangeStart,
            double rangeEnd, double targetStart, NoteClip2 destClip, NoteEditorView view, double targetEnd,
            boolean replace, NoteInsertUndo undo) {
        Project2 project = view.findAncestor(Project2.class);
        Project2 sourceProject = sourceHolder.getProject();
        project.refreshAction();

        // Only within the current project, or from a single source
        if (sourceProject == project || sources.size() == 1) {
            for (AbstractNoteHolder holder : (List<AbstractNoteHolder>) sources) {
                // Holders with no notes in the source range are skipped, and each remaining note
                // is wrapped as a PointBuffer.
                List events = holder.getNotesInRange(rangeStart, rangeEnd);
                if (events.isEmpty()) {
                    continue;
                }
                List points = new ArrayList<>();
                for (AbstractPlayableClip event : (List<AbstractPlayableClip>) events) {
                    points.add(event.pointsFor(0, false));
                }
                PointBuffer firstNote = (PointBuffer) points.get(0);
                // With an undo, a NoteMapper is queued into it instead of being applied now; its
                // flags match the immediate path with replace fixed to true.
                if (undo != null) {
                    undo.queueChange(new NoteMapper(project, points, firstNote, targetStart, targetEnd, -1, -1,
                            false, true, destClip, rangeStart, rangeEnd, null, null));
                    continue;
                }
                // The immediate path moves the notes from the target bounds into the source range
                // of destClip, with replace as adjustMode, view true and a refresh of the view's
                // note selection.
                applyNoteOperation(points, firstNote, targetStart, targetEnd, -1, -1, false, replace, true,
                        destClip, rangeStart, rangeEnd, view.getNoteSelection(), null, null, true);
            }
            if (undo != null) {
                project.queueChange(undo);
            }
        }
    }

    static void checkNoteMove(com.drarovan.ramona.core.MoveValidator validator, Collection selectedNotes,
            PointBuffer firstNote, TimelineTrack2 timeline, double start, double end, int pitch,
            boolean directViaClip) {
    }

    public static void addNoteRegion(double start, double length, int channel, double pitch, double release,
            NoteClip2 destClip, SelectionTarget target) {
        // The lane comes from the target clip host's event target; a fractional pitch is
        // truncated, so 60.7 gives lane 60, and the lane is created if missing.
        AbstractNoteHolder lane = destClip.getHost().getEventTarget().getOrCreateLane(channel, (int) pitch, true);
        // The note start is snapped to the lane through the clip's automation, while the length is
        // kept as given.
        MidiNote note = MidiNote.create(EventListUtils.snapToLane(destClip.getAutomation(), start, lane), length);
        note.setRelease(release);
        lane.addNote(note);
        if (target != null) {
            target.select(note.toPointBuffer(0, true));
        }
    }

    // ── Clip operations ───────────────────────────────────────────────────

    /**
     * Queues inserting the notes as a clip on the clip launcher.
     */
    public static void scheduleClipNotes(ChannelTrack track, List selectedNotes, int slotIndex) {
        // Only queues the operation; clip creation and note copying happen when the queued change
        // runs.
        track.getProject().queueChange(new ClipNoteInsertOp(track, selectedNotes, slotIndex));
    }

    public static void insertNotesAsClipOnLauncher(ChannelTrack track, List selectedNotes, int slotIndex,
            boolean useNoteClip, Selection selection) {
        com.drarovan.ramona.core.PendingAction action = new LauncherInsertAction(track, selectedNotes, slotIndex,
                useNoteClip);
        // The action begins on the track's device sink and wraps an immediate insert.
        if (action.begin(track.getDeviceSink(), "Insert notes as clip on clip launcher")) {
            insertClipNotes(track, selectedNotes, slotIndex, useNoteClip, selection, null);
            action.commit();
        }
    }

    /**
     * Creates a clip in the launcher slot and copies the selected notes into it.
     */
    static void insertClipNotes(ChannelTrack track, List selectedNotes, int slotIndex, boolean useNoteClip,
            Selection selection, ClipNoteInsertOp op) {
        Project2 project = track.getProject();
        DeviceEventSink sink = track.getDeviceSink();
        // Example: slot 5 with 3 scenes needs 6 scenes, so 3 are missing; a queued op records
        // index 0 and count 6 instead of adding scenes now.
        int sceneCount = sink.getScenes().getSceneCount();
        int requiredCount = slotIndex + 1;
        int missingScenes = requiredCount - sceneCount;
        if (op != null) {
            op.setIndex(0);
            op.setCount(requiredCount);
        } else {
            sink.addScenes(missingScenes);
        }

        DeviceSlot2 slot;
        // Slots past the track's first bank come from its overflow, which is allowed only for
        // queued operations.
        if (slotIndex < track.getBankOne().getSize()) {
            slot = track.getBankOne().get(slotIndex);
        } else {
            assert AssertUtil.check(op != null);
            slot = track.getBankOne().getOverflow(slotIndex - track.getBankOne().getSize());
        }

        // The clip spans the selected notes from the earliest start to the latest end.
        double start = Double.MAX_VALUE;
        double end = -Double.MAX_VALUE;
        for (PointBuffer point : (List<PointBuffer>) selectedNotes) {
            start = Math.min(start, point.getTime());
            end = Math.max(end, point.getEndTime());
        }

        // Round the clip length up to the next grid step
        int resolution = project.getGridSettings().getResolution().getValue();
        double length = end - start;
        // The length is truncated and rounded up a full step: 10 with a resolution of 4 gives 12,
        // and an exact 8 also gives 12; a resolution of 0 keeps the raw length.
        if (resolution != 0) {
            length = ((int) length / resolution + 1) * resolution;
        }

        PointBuffer firstNote = (PointBuffer) selectedNotes.get(0);
        AbstractPlayableClip firstEvent = firstNote.getClip();
        int channel = firstEvent.getChannel();
        int pitch = (int) firstEvent.getPitch();

        NoteClip2 clip;
        // Audio events go into a clip marker and everything else into a MIDI clip, both starting
        // at 0.
        if (firstEvent instanceof AudioEvent) {
            clip = ClipMarker.create(0.0, length);
        } else {
            clip = MidiClip.create(0.0, length);
        }
        if (op == null) {
            slot.setClip((SlotContent) clip);
        } else {
            op.setClip(track, slotIndex, clip);
        }
        // Notes are placed relative to the earliest note, so the first note's offset in the new
        // clip is its time minus start.
        clip.changePoints(selectedNotes, firstNote, firstNote.getTime(), firstNote.getTime() - start, channel, pitch,
                true, useNoteClip, false, (SelectionTarget) selection, Double.NaN, Double.NaN, null);

        // In immediate mode the slot is added to the project's track list only when the project
        // has an owner.
        if (op == null && com.drarovan.ramona.core.ModelOwners
                .findOwner((com.drarovan.ramona.core.ModelNode) project) != null) {
            project.getTrackRoot().getTrackList().add(slot);
        }
    }

    protected static void placeClipNotes(ChannelTrack track, List selectedNotes, int slotIndex,
            boolean useNoteClip) {
    }

    /**
     * Collects the distinct note keys of the given clip references, sorted.
     */
    public static List collectNoteSlots(Collection noteMap) {
        // Keys are deduplicated with a list lookup and then sorted by KeyOrder.ORDER; an empty
        // input gives an empty list.
        ArrayList slots = new ArrayList<>();
        for (ClipRef ref : (Collection<ClipRef>) noteMap) {
            int channel = ref.getChannel();
            int pitch = ref.getPitch();
            NoteKey key = NoteKey.of(channel, pitch);
            if (!slots.contains(key)) {
                slots.add(key);
            }
        }
        Collections.sort(slots, KeyOrder.ORDER);
        return slots;
    }

    /**
     * Collects the distinct note keys of the given notes, sorted.
     */
    public static List collectEventSlots(Collection notes) {
        // Same as for clip references, but the channel and pitch are read from the notes
        // themselves.
        ArrayList slots = new ArrayList<>();
        for (NoteBase note : (Collection<NoteBase>) notes) {
            int pitch = note.getPitch();
            NoteKey key = NoteKey.of(note.getChannel(), pitch);
            if (!slots.contains(key)) {
                slots.add(key);
            }
        }
        Collections.sort(slots, KeyOrder.ORDER);
        return slots;
    }

    /**
     * Maps the keys of {@code dependent} to keys of {@code target}, shifting them by
     * the distance between {@code baseSlot} and {@code currentSlot} while keeping them
     * inside the target list. Keys map to themselves when they do not fit.
     */
    public static Map mapSlotsBetween(List source, List dependent, List target, NoteRange baseSlot,
            NoteRange currentSlot) {
        // Both keys must appear in their lists, and dependent must not be empty.
        assert AssertUtil.check(dependent.contains(baseSlot));
        assert AssertUtil.check(target.contains(currentSlot));
        HashMap mapping = new HashMap<>();
        int baseIndex = source.indexOf(baseSlot);
        int currentIndex = target.indexOf(currentSlot);
        int firstIndex = source.indexOf(dependent.get(0));
        // If the dependent keys span more source positions than the target list has entries, every
        // key maps to itself.
        boolean outOfRange = Math.abs(source.indexOf(dependent.get(dependent.size() - 1)) - firstIndex) + 1 > target
                .size();
        int shift = outOfRange ? 0 : currentIndex - baseIndex;
        if (!outOfRange) {
            // The shift is adjusted key by key so each mapped index lies within the target list:
            // with five slots, keys at 2 and 3, base 2 and current 4, the shift starts at 2 and
            // drops to 1, giving 2 to 3 and 3 to 4.
            for (int i = 0; i < dependent.size(); i++) {
                int relative = source.indexOf((NoteKey) dependent.get(i)) - baseIndex;
                shift = MathUtil2.clamp(baseIndex + shift + relative, 0, target.size() - 1) - relative - baseIndex;
            }
        }
        for (int i = 0; i < dependent.size(); i++) {
            NoteKey key = (NoteKey) dependent.get(i);
            if (outOfRange) {
                mapping.put(key, key);
            } else {
                // baseIndex cancels out, so the target index is just the key's source index plus
                // the final shift.
                mapping.put(key, (NoteKey) target.get(baseIndex + (source.indexOf(key) - baseIndex) + shift));
            }
        }
        return mapping;
    }

    /**
     * Transposes the selected notes by {@code offset} semitones, or by slots of
     * {@code pasteSlots} in used-and-named mode.
     */
    public static void shiftNotes(NoteTarget target, List selectedNotes, int offset, NoteScope mode,
            List pasteSlots, ShiftCallback callback) {
        // A zero offset returns before any note or holder is touched.
        boolean usedAndNamed = mode.equals(NoteScope.USED_AND_NAMED_NOTES);
        if (offset == 0) {
            return;
        }
        int slotCount = pasteSlots != null ? pasteSlots.size() : 0;
        Map keyMapping;
        // Slot mode maps keys between positions of the paste slot list: with five slots, offset -2
        // uses slot 0 as base and slot 2 as current, and offset 2 uses slot 4 and slot 2.
        if (usedAndNamed && slotCount > 0) {
            int last = Math.max(0, slotCount - 1);
            assert AssertUtil.check(pasteSlots != null);
            assert AssertUtil.check(slotCount > 0);
            keyMapping = mapSlotsBetween(pasteSlots, collectEventSlots(selectedNotes), pasteSlots,
                    offset < 0 ? (NoteKey) pasteSlots.get(0) : (NoteKey) pasteSlots.get(last),
                    offset < 0 ? (NoteKey) pasteSlots.get(Math.min(-offset, last))
                            : (NoteKey) pasteSlots.get(Math.max(last - offset, 0)));
        } else {
            keyMapping = null;
        }

        // All target keys are worked out before any change, so one note leaving the range, such as
        // 126 + 3 = 129, cancels the whole shift.
        int[] pitches = new int[selectedNotes.size()];
        int[] channels = new int[selectedNotes.size()];
        for (int i = 0; i < selectedNotes.size(); i++) {
            MidiNote note = (MidiNote) selectedNotes.get(i);
            if (keyMapping != null) {
                NoteKey key = (NoteKey) keyMapping.get(note.getNoteKey());
                pitches[i] = key.getPitch();
                channels[i] = key.getChannel();
            } else {
                pitches[i] = (int) note.getPitch() + offset;
                channels[i] = note.getChannel();
            }
            // Abort when any note would leave the MIDI pitch range
            if (pitches[i] < 0 || pitches[i] > 127) {
                return;
            }
        }

        // Selected notes are grouped by the holder they belong to, and every selected note must
        // belong to one of the target's holders.
        Collection remaining = new HashSet<>(selectedNotes);
        Map notesByHolder = new HashMap<>();
        Collection existingNotes = new HashSet<>();
        for (AbstractNoteHolder holder : (List<AbstractNoteHolder>) target.getHolders()) {
            List holderNotes = ListFilters.filter(remaining, item -> ((AbstractPlayableClip) item).getTrack() == holder);
            if (!holderNotes.isEmpty()) {
                notesByHolder.put(holder, holderNotes);
                remaining.removeAll(holderNotes);
            }
            existingNotes.addAll(holder.getParamsOfClip());
            holder.refreshClips();
        }
        assert AssertUtil.check(remaining.isEmpty());

        // All selected notes are detached from their event lists before the holders are rebuilt.
        for (Breakpoint3 note : (List<Breakpoint3>) selectedNotes) {
            note.getEventList().detach(note, false);
        }

        // If any selected note is among the holders' clip notes, each holder is cleared and
        // refilled with registered copies of its owned notes; otherwise the holders are only
        // cleared.
        if (ListFilters.intersects(selectedNotes, existingNotes)) {
            for (AbstractNoteHolder holder : (List<AbstractNoteHolder>) target.getHolders()) {
                List owned = new ArrayList<>(holder.getOwnedNotes());
                holder.clearAll();
                for (AbstractPlayableClip note : (List<AbstractPlayableClip>) owned) {
                    AbstractPlayableClip copy = note.createCopy();
                    com.drarovan.ramona.core.ObjectRegistry.register(copy);
                    holder.addNote(copy);
                }
            }
        } else {
            for (AbstractNoteHolder holder : (List<AbstractNoteHolder>) target.getHolders()) {
                holder.clearAll();
            }
        }

        // Collect notes at the destination pitches that the shifted notes overlap
        HashMap overlapsByLane = new HashMap<>();
        for (int i = 0; i < selectedNotes.size(); i++) {
            MidiNote note = (MidiNote) selectedNotes.get(i);
            int pitch = pitches[i];
            AbstractNoteHolder lane = target.getOrCreateLane(channels[i], pitch, true);
            List overlaps = lane.getNotesInRange(note.getStart(), note.getEnd());
            if (!overlaps.isEmpty()) {
                HashSet laneOverlaps;
                if (overlapsByLane.containsKey(lane)) {
                    laneOverlaps = (HashSet) overlapsByLane.get(lane);
                } else {
                    laneOverlaps = new HashSet<>();
                    overlapsByLane.put(lane, laneOverlaps);
                }
                for (AbstractPlayableClip overlap : (List<AbstractPlayableClip>) overlaps) {
                    laneOverlaps.add(overlap);
                }
            }
        }

        // The overlapped notes are restored as registered copies before the shifted notes are
        // written, so the following clear acts on them.
        for (Map.Entry entry : (Set<Map.Entry>) overlapsByLane.entrySet()) {
            AbstractNoteHolder holder = (AbstractNoteHolder) entry.getKey();
            for (AbstractPlayableClip overlap : (HashSet<AbstractPlayableClip>) entry.getValue()) {
                AbstractPlayableClip copy = overlap.createCopy();
                com.drarovan.ramona.core.ObjectRegistry.register(copy);
                holder.restoreNote(copy);
            }
        }

        for (int i = 0; i < selectedNotes.size(); i++) {
            MidiNote note = (MidiNote) selectedNotes.get(i);
            int pitch = pitches[i];
            AbstractNoteHolder lane = target.getOrCreateLane(channels[i], pitch, true);
            // The lane is cleared under each shifted note before the note is added and registered,
            // so the shifted note replaces what it overlaps.
            lane.clearRange(note.getStart(), note.getEnd());
            lane.addNote(note);
            lane.registerNote(note);
        }

        if (callback != null) {
            // The callback receives each neighbour of the first selected note, as found among the
            // selected notes, with its channel, pitch, length, velocity and release.
            for (MidiNote note : (List<MidiNote>) NoteSetUtils.findNeighbours(selectedNotes,
                    (MidiNote) selectedNotes.get(0))) {
                callback.onShift(note.getChannel(), note.getPitch(), note.getLength(), note.getVelocity(),
                        note.getRelease());
            }
        }
    }

    /**
     * Finds the clip at {@code position} or creates one that fills the gap between
     * the neighbouring clips within the given range. Returns null if the existing
     * clip is of the wrong kind.
     */
    public static ClipSlotResult prepareNoteSlot(TimelineTrack2 timeline, double position, boolean audio,
            double rangeStart, double rangeEnd, boolean addPending) {
        assert AssertUtil.check(timeline != null);
        assert AssertUtil.check(rangeEnd >= rangeStart);
        NoteClip2 existing = (NoteClip2) timeline.getClipAt(position);
        int loopIndex;
        NoteClip2 clip;
        boolean pending;
        if (existing != null) {
            // An existing clip is used only when it is a step clip for audio or a hybrid clip
            // otherwise; any other clip at the position gives null.
            if ((!audio || !existing.isStepClip()) && (audio || !existing.isHybridClip())) {
                return null;
            }
            // For a looped clip, the loop index is the pass that contains the position, measured
            // from the clip start.
            if (existing.isPercentRange()) {
                DoubleRangeValue loop = existing.getRange();
                double offset = position - existing.getStart();
                loopIndex = WarpMath.warpSteps(existing.getSourceStart(), loop.getStart(), loop.getLength(), offset);
            } else {
                loopIndex = 0;
            }
            clip = existing;
            pending = false;
        } else {
            NoteClip2 before = (NoteClip2) timeline.getClipBefore(position);
            NoteClip2 after = (NoteClip2) timeline.getClipAfter(position);
            // The new clip fills the gap within the range: with range 0–16, a clip before ending
            // at 4 and one after starting at 12, it spans 4–12; with no neighbours it spans 0–16.
            double clipStart = before != null ? Math.max(before.getEnd(), rangeStart) : rangeStart;
            double clipLength = (after != null ? Math.min(after.getStart(), rangeEnd) : rangeEnd) - clipStart;
            if (audio) {
                clip = ClipMarker.create(clipStart, clipLength);
            } else {
                clip = MidiClip.create(clipStart, clipLength);
            }
            // The new clip is created not playing.
            clip.setPlaying(false);
            loopIndex = 0;
            // With addPending the clip is only added as a lane and marked pending, so the caller
            // can still discard it.
            if (addPending) {
                timeline.addLane((TimelineItem) clip);
                pending = true;
            } else {
                timeline.addClip(clip);
                pending = false;
            }
        }
        return new ClipSlotResult(clip, loopIndex, rangeStart, rangeEnd, pending);
    }
}
