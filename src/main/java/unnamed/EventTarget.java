package unnamed;

import java.util.Comparator;

import java.util.List;

public abstract class EventTarget extends TimedContainer implements Container, EditCursor, NoteContent {
    /** The note holders of the target, one per lane (list property 6347). */
    List timelines;

    /** The note holders the target previews (list property 6361). */
    List previewTimelines;

    /** The time base the target's notes are counted in, as setGrid gave it. */
    private TimeBase grid;

    public TimeBase getGrid() {
        return grid;
    }

    /** The time range the target's content covers, as setRange gave it. */
    private TimeSpan range;

    @Override
    public void setRange(final TimeSpan range) {
        this.range = range;
    }

    public void setGrid(final TimeBase grid) {
        this.grid = grid;
    }

    public abstract void laneChanged(AbstractNoteHolder abstractNoteHolder);

    /** Moves the end of the clip's notes from the old end to the new end. */
    public abstract void shiftEnd(NoteClip2 clip, double oldEnd, double newEnd, Context context);

    public abstract List getPrimaryChildren();

    public abstract AbstractNoteHolder getHolder(int index, int index1, boolean flag);

    public abstract List getNotes();

    public abstract NoteClip2 getClip();

    public abstract List getSecondaryChildren();

    public abstract void dispatch();

    public abstract void commit();

    public abstract void setValueAt(double value, double value1, Object value2);

    /** The value the target's pending actions work on (ValueBinder hands it to the move validator). */
    public abstract Object getTargetValue();

    public abstract AbstractNoteHolder getDropHolder(int index, int index1, boolean flag);

    public abstract void deleteSelected(double value, double value1, int index, int index3);

    public abstract double getEarliestTime();

    public abstract double getLatestTime();

    public abstract void detach();

    public abstract void attachClip(NoteClip2 noteClip2);

    public abstract List<? extends AbstractPlayableClip> getNotesInRange(double value, double value1);

    public abstract void shiftStart(NoteClip2 noteClip2, double value, double value2, Context context);

    public abstract int getIndex();

    public abstract int indexOf(NoteOwner noteOwner);

    public abstract Project2 getProject();

    public abstract Object getSegments(double value, double value1);

    public abstract void clearRange(double value, double value1);

    public abstract int getNoteCount();

    public abstract AbstractPlayableClip getFirstNote();

    public abstract AbstractNoteHolder addHolder(int key, int channel, boolean flag);

    public abstract void adjustNotes(List notes, double start, double end, boolean flag);

    /** As adjustNotes, for a range that wraps around the loop end (start after end). */
    public abstract void adjustLoopedNotes(List notes, double start, double end, double loopStart, double loopEnd, int pass, boolean flag);

    public abstract void stretchNotes(List notes, double factor, double anchor, StretchAnchorMode2 mode, boolean flag);

    /** As stretchNotes, for notes that wrap around the loop loopStart..loopEnd. */
    public abstract void stretchLoopedNotes(List notes, double factor, double anchor, StretchAnchorMode2 mode, double loopStart, double loopEnd);

    public abstract void reset();

    public abstract void setRange(double value, double value1);

    public abstract double count();

    public abstract com.drarovan.ramona.core.UndoTarget asUndoTarget();

    public abstract Comparator getComparator();

    public abstract List getEventsBetween(double start, double end);

    public abstract List getNoteHolders();

    public abstract List getSelectedNotes();

    public abstract List getAllNotes();

    /**
     * The note holders of the target, one per lane.
     */
    public abstract List getHolders();

    public abstract List getAllNoteHolders();

    /** The note holders of the target: with the flag all of them, else those of {@link #getNoteHolders()}. */
    public List getNoteHolders(final boolean all) {
        return all ? getAllNoteHolders() : getNoteHolders();
    }

    /**
     * The note holder for the channel and key, made when the flag asks for it: what getHolder
     * gives.
     */
    public AbstractNoteHolder getNoteTarget(final int channel, final int key, final boolean create) {
        return getHolder(channel, key, create);
    }

    /**
     * The row of the note grid for the channel and key (the target read as a clip's note grid):
     * its note holder, made when the flag asks for it, as getHolder gives it.
     */
    public AbstractNoteHolder getRow(final int channel, final int key, final boolean create) {
        return getHolder(channel, key, create);
    }

    public abstract boolean hasAncestor(TimedContainer container);

    public abstract void invalidate();

    public abstract List getTimelines();

    public abstract int getTimelineCount();

    public abstract com.drarovan.ramona.core.ModelObject getTimelineAt(int index);

    /** The index of the timeline among the timelines, or -1. */
    public abstract int indexOfTimeline(AbstractNoteHolder timeline);

    public abstract void addTimeline(ActionRef listener);

    public abstract void removeTimeline(ActionRef listener);

    public abstract void clearTimelines();

    public abstract void insertTimeline(AbstractNoteHolder timeline);

    public abstract void insertTimelines(List timelines, Integer index);

    public abstract List getPreviewTimelines();

    public abstract int getPreviewTimelineCount();

    public abstract com.drarovan.ramona.core.ModelObject getPreviewTimelineAt(int index);

    /** The index of the timeline among the preview timelines, or -1. */
    public abstract int indexOfPreviewTimeline(AbstractNoteHolder timeline);

    public abstract void addPreviewTimeline(ActionRef listener);

    public abstract void removePreviewTimeline(ActionRef listener);

    public abstract void clearPreviewTimelines();

    public abstract void insertPreviewTimelines(List timelines, Integer index);

    public abstract int getEventCount();

    /** The event at the index among the target's events (0 for the first). */
    public abstract ParamEvent getEvent(int index);

    /** The area under the target's values running from the start value to the end value. */
    public abstract double integrate(double startValue, double endValue);

    /** The kind of lane the target's events are made for. */
    public abstract LaneType getLaneType();

    public abstract Object findEventAtTime(Double time);

    public abstract Object findEventAtTimeGreaterThan(Double time);

    public abstract Object findEventAtTimeGreaterThanOrEqualTo(Double time);

    public abstract Object findEventAtTimeSmallerThan(Double time);

    public abstract Object findEventAtTimeSmallerThanOrEqualTo(Double time);

    public abstract List findEvents(Double start, Double end);

    public abstract List findEventsAt(Double time);

    public abstract List findEventsAtTime(Double time);

    public abstract List findEventsAtTimeGreaterThan(Double time);

    public abstract List findEventsAtTimeGreaterThanOrEqualTo(Double time);

    public abstract List findEventsAtTimeSmallerThan(Double time);

    public abstract List findEventsAtTimeSmallerThanOrEqualTo(Double time);

    public abstract List findEventsBefore(Double time);

    public abstract void selectRange(Double start, Double end);

    public abstract void previewNotes(Double start, Double end, Double key, Double velocity, Double releaseVelocity, Object source);

    public abstract void applySampleValue(ParameterValue value);

    public abstract void setSampleValue(ParameterValue value);

    public abstract void setSampleWaveform(SampleWaveformEvent waveform);

    public abstract void setTimelineAt(AbstractNoteHolder timeline, int index);

    public abstract void setPreviewTimelineAt(AbstractNoteHolder timeline, int index);

    public abstract void insertTimelineAt(AbstractNoteHolder timeline, int index, boolean select);

    public abstract void insertPreviewTimelineAt(AbstractNoteHolder timeline, int index, boolean select);

    /** The earliest time the timeline's notes reach. */
    public abstract double getStartBound();

    /** The latest time the timeline's notes reach. */
    public abstract double getEndBound();

    /** Works the start bound out again after a change of the notes. */
    public abstract void resetStart();

    /** Works the end bound out again after a change of the notes. */
    public abstract void resetEnd();

    public abstract void addNoteWithFlags(double time, double duration, double pitch, double velocity, double releaseVelocity,
        double pan, double timbre, int channel, boolean startClip, boolean endClip, Envelope4 executionLink,
        boolean shortenSimultaneous, PathConnector portal, EventFilter filter1, EventFilter filter2);

    /** As addNoteWithFlags, for a note that loops within layerStart..layerEnd. */
    public abstract void addRangedNoteWithFlags(double time, double duration, double pitch, double velocity, double releaseVelocity,
        double pan, double timbre, double layerStart, double layerEnd, int channel, boolean startClip, boolean endClip,
        Envelope4 executionLink, boolean shortenSimultaneous, PathConnector portal, EventFilter filter1,
        EventFilter filter2);

    public abstract void setVelocityValue(int velocity);

    /** Adds a note with its data, played through the envelope, for the clip, passing the filter. */
    public abstract void insertNote(double time, double duration, double pitch, double velocity, double releaseVelocity, int channel,
        NoteData data, Envelope4 envelope, NoteClip2 clip, EventFilter filter);

    /** As insertNote, for a note that loops within layerStart..layerEnd. */
    public abstract void insertRangedNote(double time, double duration, double pitch, double velocity, double releaseVelocity,
        double layerStart, double layerEnd, int channel, NoteData data, Envelope4 envelope, NoteClip2 clip,
        EventFilter filter);
}
