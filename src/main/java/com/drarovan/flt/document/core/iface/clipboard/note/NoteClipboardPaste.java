/*
 * Turns copied note events into paste operations and previews them as they are dragged. Acting as
 * a visitor, it handles three kinds of drop target: clip launcher slots, arranger clips and clip
 * contents. Each visit turns the drop point and held modifiers into an insertion operation, or
 * returns null to refuse the drop. The constructor records the start and end offsets and the
 * reference event's position. It then fills per-note arrays of pitch, lane, velocity, release and
 * duration, which shiftNotes later writes transposed through the track's note writer. Grid
 * snapping applies only while the quantize key is held and a grid exists, and keepRelative picks
 * what gets snapped.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import com.drarovan.base.sound.BeatTime;
import com.drarovan.base.sound.HighLevel;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.clipboard.ClipboardKeys;
import com.drarovan.flt.document.core.iface.clipboard.ReferenceEventSelection;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;

import java.util.List;
import java.util.Map;

import unnamed.Assertions3;
import unnamed.ClipRef;
import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.Envelope;
import unnamed.FloatArrayList;
import unnamed.FloatList;
import unnamed.Grid;
import unnamed.GridConnector;
import unnamed.IndexBitSet;
import unnamed.IndexSet;
import unnamed.InsertModifier;
import unnamed.InsertionOperation;
import unnamed.InsertionPoint2;
import unnamed.LaneView;
import unnamed.LongArrayList;
import unnamed.LongList;
import unnamed.MathUtil;
import unnamed.MathUtil2;
import unnamed.ModifierState;
import unnamed.NoteConnector;
import unnamed.NoteTarget;
import unnamed.NoteWriter;
import unnamed.PathConnector;
import unnamed.TimePosition;
import unnamed.ValueFormatter;

public abstract class NoteClipboardPaste extends ReferenceEventSelection implements ClipContentsNoteVisitor {

    /**
     * When snapping, true snaps the start offset moved by the shift and applies only that
     * correction; false snaps the reference event's start itself.
     */
    boolean keepRelative;

    private final double startOffset;

    private final double endOffset;

    /**
     * Position of the reference event, taken once in the constructor; visitClipContents measures
     * its time shift from it.
     */
    private final double baseOffset;


    /**
     * Pitch each preview note was last written at, or -1 while it has not been written yet; the
     * arrays below share its index.
     */
    private int[] currentPositions;

    private int[] lanes;

    private int[] keys;

    private float[] velocities;

    private float[] releaseVelocities;

    private long[] durations;

    /**
     * Range of the transposition that keeps every collected pitch inside 0..127; shiftNotes clamps
     * to it.
     */
    private int minShift;

    private int maxShift;

    /**
     * Integer.MAX_VALUE means no shift has been written yet, so the next shiftNotes call begins
     * the note writer first.
     */
    private int appliedShift = Integer.MAX_VALUE;

    public NoteClipboardPaste(
            final List elements,
            final ClipRef referenceEvent,
            final double referenceTime,
            final double startOffset,
            final double endOffset,
            final boolean keepRelative
    ) {
        super(elements, referenceEvent, referenceTime, ClipRef.class);
        assert Assertions3.check(referenceEvent.getTarget().hasType(TimelineEditor.class));
        this.keepRelative = keepRelative;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        baseOffset = referenceEvent.getPosition();

        // If the reference event is not enabled, this returns before any array is built, so they
        // stay null; shiftNotes makes the same check before touching them.
        buildNoteBuckets(elements, referenceEvent);
    }

    // Collects up to four pasted notes for preview; otherwise falls back to the reference note.
    private void buildNoteBuckets(final List elements, final ClipRef referenceEvent) {
        if (!referenceEvent.isEnabled()) {
            return;
        }
        final double bpm = getTrack().getTimeline().getTempo();
        final IndexSet keys = new IndexBitSet(4);
        final IndexSet lanes = new IndexBitSet(4);
        final FloatList velocities = new FloatArrayList(4);
        final FloatList releases = new FloatArrayList(4);
        final LongList durations = new LongArrayList(4);
        // Start at the extremes so the first pitch sets both bounds; only the notes visited before
        // any fallback count.
        int min = 127;
        int max = 0;
        for (final Object evt : elements) {
            NoteTarget c = (NoteTarget) ((ClipRef) evt).getTarget();
            final int key = c.getPitch();
            final int lane = c.getLane();
            min = Math.min(min, key);
            max = Math.max(max, key);

            // When tryAdd refuses a pitch, the preview drops to the reference note alone and the
            // loop stops.
            if (!keys.tryAdd(key)) {
                NoteTarget mainC = (NoteTarget) referenceEvent.getTarget();

                // Earlier pitches, lanes, velocities, releases and durations are all cleared, so
                // index 0 belongs to the reference note.
                keys.clear();
                keys.add(mainC.getPitch());

                lanes.clear();
                lanes.add(mainC.getLane());

                velocities.clear();
                releases.clear();
                durations.clear();
                velocities.add((float) mainC.getVelocity());
                releases.add((float) mainC.getRelease());
                // The duration is converted through the timeline tempo and truncated to whole
                // milliseconds, so 0.5 seconds becomes 500.
                durations.add((long) (BeatTime.toSeconds(mainC.getDuration(), bpm) * 1000));
                break;
            }

            // After the fifth distinct pitch is added the size is 5, so the else branch replaces
            // everything with the reference note.
            if (keys.size() <= 4) {
                lanes.add(lane);

                velocities.add((float) c.getVelocity());
                releases.add((float) c.getRelease());
                durations.add((long) (BeatTime.toSeconds(c.getDuration(), bpm) * 1000));
            } else {
                NoteTarget mainC = (NoteTarget) referenceEvent.getTarget();

                keys.clear();
                keys.add(mainC.getPitch());

                lanes.clear();
                lanes.add(mainC.getLane());

                velocities.clear();
                releases.clear();
                durations.clear();
                velocities.add((float) mainC.getVelocity());
                releases.add((float) mainC.getRelease());
                durations.add((long) (BeatTime.toSeconds(mainC.getDuration(), bpm) * 1000));
                break;
            }
        }

        // The lists are copied index by index into plain arrays, and each position starts at -1
        // (not yet written).
        final int size = keys.size();
        currentPositions = new int[size];
        this.keys = new int[size];
        this.lanes = new int[size];
        this.velocities = new float[size];
        releaseVelocities = new float[size];
        this.durations = new long[size];
        for (int i = 0; i < size; i++) {
            currentPositions[i] = -1;
            this.keys[i] = keys.get(i);
            this.lanes[i] = lanes.get(i);
            this.velocities[i] = velocities.get(i);
            releaseVelocities[i] = releases.get(i);
            this.durations[i] = durations.get(i);
        }

        // For collected pitches 60 and 64, maxShift is 63 (64 + 63 = 127) and minShift is -60 (60
        // - 60 = 0).
        maxShift = 127 - max;
        minShift = -(min - 0);
    }

    public boolean usesAudioSource() {
        // True only when the reference event targets a Grid, the same case visitClipContents
        // limits to grid connectors.
        return ((ClipRef) getReferenceEvent()).getTarget() instanceof Grid;
    }

    @Override
    public InsertionPoint2 resolveTarget(InsertionPoint2 target) {
        // Clip insertion points on a group track are refused before the superclass resolves the
        // target.
        if (target instanceof ClipInsertionPoint) {
            final ClipInsertionPoint cip = (ClipInsertionPoint) target;
            if (cip.getTrack2() instanceof TrackGroup2) {
                return null;
            }
        }
        return super.resolveTarget(target);
    }

    @Override
    public InsertionOperation visitClipLauncherClip(
            final ClipLauncherClipInsertionPoint point,
            final ModifierState modifiers
    ) {
        if (point.getTrack2() instanceof TrackGroup2) {
            return null;
        }
        final Cursor2 track = (Cursor2) point.getTrack2();
        final int clipIndex = point.getIndex();
        // Indexes past the end of the entries count as empty slots; an index whose entry has a
        // target is taken, so the paste is refused.
        if ((clipIndex < track.getEntries().size()) && (track.getEntries().getEntryAt(
                clipIndex).getTarget() != null)) {
            return null;
        }
        final TimelineEditor t = point.getTrack();

        // With the copy modifier held, the task gets the COPY bit and keeps the lanes.
        final boolean keepLane = acceptsInsertion(point, modifiers);

        final Cursor2 trackLane = (Cursor2) point.getTrack2();
        final ValueFormatter timeFormatter = t.getView().getTransport().getFormatter();

        return new NoteInsertionTask(
                this,
                this,
                point,
                InsertModifier.COPY.bitIf(keepLane),
                trackLane,
                clipIndex,
                keepLane,
                timeFormatter
        );
    }

    @Override
    public InsertionOperation visitArrangerClip(
            final ArrangerClipInsertionPoint point,
            final ModifierState modifiers
    ) {
        final ClipRef mainRef = (ClipRef) getReferenceEvent();
        if (mainRef.getTarget().getAs(TimelineEditor.class) == null) {
            return null;
        }
        if (point.getTrack2() instanceof TrackGroup2) {
            return null;
        }
        final Cursor2 track = (Cursor2) point.getTrack2();
        final LaneView lane = track.getLaneTrack().getLane();
        boolean keepLane = acceptsInsertion(point, modifiers);

        final ClipRef evt = (ClipRef) getEventReference();
        // The reference time passes through the adjustTime hook before the shift is measured, so a
        // subclass can remap it per point.
        final double oldReferncePosition = adjustTime(getReferenceTime(), point);
        final double eventStart = evt.getPosition();

        double startOffset = startOffsetFor(lane);
        double endOffset = endOffsetFor(lane);

        final double insertionPosition = point.getTime();
        // With reference time 4, insertion at 10 and an event start of 2, the shift is 6 and the
        // new reference start is 8.
        double insertionShift = insertionPosition - oldReferncePosition;
        double newReferenceStart = eventStart + insertionShift;

        // Snapping needs both the quantize key and a grid on the point; the same flag adds the
        // quantize bit to the operation.
        final boolean snap = modifiers.isSet(ClipboardKeys.quantizeTimeKey) && (point.getGrid() != null);

        double snappedReferenceStart;
        if (snap) {
            // Only the snapping correction is added: if snapping moves relativePoint from 7.9 to
            // 8, the start moves by 0.1.
            if (keepRelative) {
                final double relativePoint = startOffset + insertionShift;
                snappedReferenceStart = newReferenceStart + (point.getGrid().atPosition(startOffset)
                                       .snapTime(relativePoint) - relativePoint);

            } else {
                snappedReferenceStart = point.getGrid().atPosition(eventStart).snapTime(newReferenceStart);
            }
        } else {
            snappedReferenceStart = newReferenceStart;
        }

        final PathConnector relativeTo = (PathConnector) lane.connectorAt(insertionPosition);
        // The insertion position plus the snapping correction: if snapping moves the start from 8
        // to 8.25, finalShift is 10.25.
        final double finalShift = insertionPosition + (snappedReferenceStart - newReferenceStart);

        int neutralShift;
        int newLane;
        boolean keepTimeRelation;
        Map properties;

        // A note insertion point supplies the shift, lane, time relation and properties; otherwise
        // the reference event's defaults are used, with no properties.
        if (point instanceof ArrangerNoteInsertionPoint) {
            final ArrangerNoteInsertionPoint nip = (ArrangerNoteInsertionPoint) point;
            neutralShift = nip.getIndex();
            newLane = (int) nip.getPitch();
            keepTimeRelation = nip.isSelected();
            properties = nip.getProperties();
        } else {
            neutralShift = mainRef.getDefaultShift();
            newLane = mainRef.getPitch();
            properties = null;
            keepTimeRelation = false;
        }

        final TimePosition position = point.getInsertion();
        final TimelineEditor t = ((TimelineEditor) evt.getTarget(TimelineEditor.class));
        return new ArrangerNoteInsertion(
                this,
                this,
                point,
                InsertModifier.COPY.bitIf(keepLane)
                        | ClipboardKeys.quantizeTimeKey.bitIf(snap),
                position,
                track,
                newLane,
                lane,
                t,
                mainRef,
                relativeTo,
                oldReferncePosition,
                finalShift,
                neutralShift,
                keepTimeRelation,
                startOffset,
                endOffset,
                keepLane,
                properties
        );
    }

    @Override
    public InsertionOperation visitClipContents(
            final ClipContentsNoteInsertionPoint point,
            final ModifierState modifiers) {


        final ClipRef mainRef = (ClipRef) getReferenceEvent();
        final CursorControl reference = mainRef.getTarget();

        final PathConnector connector = point.getClip();

        // Audio onto non-grid content and notes onto non-note content are both refused here.
        if ((reference instanceof Grid) && !(connector instanceof GridConnector)) {
            return null;
        }
        if ((reference instanceof NoteTarget) && !(connector instanceof NoteConnector)) {
            return null;
        }
        if ((reference.getAs(TimelineEditor.class)) == null) {
            return null;
        }

        final double oldReferencePosition = getReferenceTime();
        final double newReferencePosition = getStartOffset();
        // With baseOffset 2, reference time 3 and insertion at 7, startShift is 1, timeShift is 4,
        // and the new start is 6, giving a reference time of 7 before snapping.
        final double startShift = oldReferencePosition - baseOffset;
        final double insertionPosition = point.getTime();
        final double timeShift = insertionPosition - oldReferencePosition;

        double newStartPosition = baseOffset + timeShift;

        final boolean snap = modifiers.isSet(ClipboardKeys.quantizeTimeKey) && (point.getGridSettings() != null);

        if (snap) {
            if (keepRelative) {
                // The offset point moved by the shift is snapped, and only the difference is added
                // to the new start.
                final double relativePoint = newReferencePosition + timeShift;
                newStartPosition += point.getGridSettings().atPosition(newReferencePosition)
                                         .snapTime(relativePoint) - relativePoint;
            } else {
                newStartPosition =
                        point.getGridSettings().atPosition(baseOffset).snapTime(newStartPosition);
            }
        }
        double newReferenceTime = newStartPosition + startShift;
        // The new reference time is passed through MathUtil.wrapTime before it reaches the
        // insertion.
        newReferenceTime = MathUtil.wrapTime(newReferenceTime);

        final int lane = point.getLane();
        final int key = (int) point.getKey();
        final boolean okay = acceptsInsertion(point, modifiers);
        final ValueFormatter formatter = (ValueFormatter) point.getFormatter();
        final ClipRef evt = (ClipRef) getReferenceEvent();
        final Map extras = point.getExtras();

        return new ClipContentsNoteInsertion(
                this,
                this,
                point,
                InsertModifier.COPY.bitIf(okay)
                        | ClipboardKeys.quantizeTimeKey.bitIf(snap),
                point,
                connector,
                key,
                evt,
                newReferenceTime,
                lane,
                formatter,
                newReferencePosition,
                extras,
                okay
        );
    }

    /**
     * Whether the paste at the point copies the notes as they are (lanes kept): it does while the
     * copy modifier is held.
     */
    protected boolean acceptsInsertion(final InsertionPoint2 point, final ModifierState modifiers) {
        return modifiers.isCopy();
    }

    /**
     * Called by the insertion task once the notes are in: finishes the insertion context, as the
     * lane tasks do after their change. A null context is skipped.
     */
    public void onInserted(final Envelope ctx) {
        if (ctx != null) {
            ctx.finish();
        }
    }

    public double adjustTime(final double time, final InsertionPoint2 point) {
        // Hook that returns the time unchanged; visitArrangerClip is the caller shown here.
        return time;
    }

    @Override
    public TimelineEditor getTrack() {
        final ClipRef ref = (ClipRef) getReferenceEvent();
        return (TimelineEditor) ref.getTarget().getAs(TimelineEditor.class);
    }

    public double getStartOffset() {
        return startOffset;
    }

    public double getEndOffset() {
        return endOffset;
    }

    /**
     * Both per-lane hooks return the fixed offsets whatever the lane; visitArrangerClip reads them
     * through these hooks.
     */
    public double startOffsetFor(LaneView lane) {
        return getStartOffset();
    }

    public double endOffsetFor(LaneView lane) {
        return getEndOffset();
    }

    private void shiftNotes(final Cursor2 track, final int shift) {
        final ClipRef evt = (ClipRef) getReferenceEvent();
        if (!evt.isEnabled()) {
            return;
        }
        final NoteWriter nw = track.getNoteWriter();
        // The writer is begun only before the first shift, when appliedShift still holds its
        // sentinel.
        if (appliedShift == Integer.MAX_VALUE) {
            nw.begin();
        }
        // The target pitch becomes an offset from the reference pitch: with reference 60 and
        // target 67 the shift is 7, so keys 60 and 64 go to 67 and 71.
        int nShift = MathUtil2.clamp(shift - evt.getPitch(), minShift, maxShift);
        if (nShift == appliedShift) {
            return;
        }
        for (int i = 0; i < keys.length; i++) {
            final int newPosition = keys[i] + nShift;
            assert Assertions3.check(HighLevel.isValidKey(newPosition));
            final int previousPosition = currentPositions[i];
            // A note already written is removed at its old pitch before being added at the new
            // one, so repeated shifts leave one copy per note.
            if (previousPosition != -1) {
                nw.remove(lanes[i], previousPosition, releaseVelocities[i]);
            }
            nw.add(lanes[i], newPosition, velocities[i], releaseVelocities[i], durations[i]);

            currentPositions[i] = newPosition;
        }
        // Recorded so that a repeat call with the same clamped shift returns early without
        // rewriting.
        appliedShift = nShift;
        return;
    }
}
