package unnamed;

import java.util.Comparator;

import java.util.List;

public interface EventTarget extends Container, EditCursor, ViewBase, TreeNode, NoteContent {
    void laneChanged(AbstractNoteHolder abstractNoteHolder);

    /** Moves the end of the clip's notes from the old end to the new end. */
    void shiftEnd(NoteClip2 clip, double oldEnd, double newEnd, Context context);

    List getPrimaryChildren();

    AbstractNoteHolder getHolder(int index, int index1, boolean flag);

    List getNotes();

    NoteClip2 getClip();

    List getSecondaryChildren();

    void dispatch();

    void commit();

    void setValueAt(double value, double value1, Object value2);

    /** The value the target's pending actions work on (ValueBinder hands it to the move validator). */
    Object getTargetValue();

    AbstractNoteHolder getDropHolder(int index, int index1, boolean flag);

    void deleteSelected(double value, double value1, int index, int index3);

    double getEarliestTime();

    double getLatestTime();

    void detach();

    void attachClip(NoteClip2 noteClip2);

    List<? extends AbstractPlayableClip> getNotesInRange(double value, double value1);

    void shiftStart(NoteClip2 noteClip2, double value, double value2, Context context);

    int getIndex();

    int indexOf(NoteOwner noteOwner);

    Project2 getProject();

    Object getSegments(double value, double value1);

    void clearRange(double value, double value1);

    int getNoteCount();

    AbstractPlayableClip getFirstNote();

    AbstractNoteHolder addHolder(int key, int channel, boolean flag);

    void adjustNotes(List notes, double start, double end, boolean flag);

    /** As adjustNotes, for a range that wraps around the loop end (start after end). */
    void adjustLoopedNotes(List notes, double start, double end, double loopStart, double loopEnd, int pass, boolean flag);

    void stretchNotes(List notes, double factor, double anchor, StretchAnchorMode2 mode, boolean flag);

    /** As stretchNotes, for notes that wrap around the loop loopStart..loopEnd. */
    void stretchLoopedNotes(List notes, double factor, double anchor, StretchAnchorMode2 mode, double loopStart, double loopEnd);

    void reset();

    void setRange(double value, double value1);

    double count();

    com.drarovan.ramona.core.UndoTarget asUndoTarget();

    Comparator getComparator();

    List getEventsBetween(double start, double end);

    List getNoteHolders();

    List getSelectedNotes();

    List getAllNotes();

    /**
     * The note holders of the target, one per lane.
     */
    List getHolders();

    List getAllNoteHolders();

    /**
     * The note holder for the channel and key, made when the flag asks for it: what getHolder
     * gives.
     */
    default AbstractNoteHolder getNoteTarget(final int channel, final int key, final boolean create) {
        return getHolder(channel, key, create);
    }

    /**
     * The row of the note grid for the channel and key (the target read as a clip's note grid):
     * its note holder, made when the flag asks for it, as getHolder gives it.
     */
    default AbstractNoteHolder getRow(final int channel, final int key, final boolean create) {
        return getHolder(channel, key, create);
    }

    ViewBase getParent();

    List getChildren();

    boolean hasAncestor(TimedContainer container);

    void invalidate();

    List getTimelines();

    int getTimelineCount();

    com.drarovan.ramona.core.ModelObject getTimelineAt(int index);

    /** The index of the timeline among the timelines, or -1. */
    int indexOfTimeline(AbstractNoteHolder timeline);

    void addTimeline(ActionRef listener);

    void removeTimeline(ActionRef listener);

    void clearTimelines();

    void insertTimeline(AbstractNoteHolder timeline);

    void insertTimelines(List timelines, Integer index);

    List getPreviewTimelines();

    int getPreviewTimelineCount();

    com.drarovan.ramona.core.ModelObject getPreviewTimelineAt(int index);

    /** The index of the timeline among the preview timelines, or -1. */
    int indexOfPreviewTimeline(AbstractNoteHolder timeline);

    void addPreviewTimeline(ActionRef listener);

    void removePreviewTimeline(ActionRef listener);

    void clearPreviewTimelines();

    void insertPreviewTimelines(List timelines, Integer index);

    int getEventCount();

    /** The kind of lane the target's events are made for. */
    LaneType getLaneType();

    Object findEventAtTime(Double time);

    Object findEventAtTimeGreaterThan(Double time);

    Object findEventAtTimeGreaterThanOrEqualTo(Double time);

    Object findEventAtTimeSmallerThan(Double time);

    Object findEventAtTimeSmallerThanOrEqualTo(Double time);

    List findEvents(Double start, Double end);

    List findEventsAt(Double time);

    List findEventsAtTime(Double time);

    List findEventsAtTimeGreaterThan(Double time);

    List findEventsAtTimeGreaterThanOrEqualTo(Double time);

    List findEventsAtTimeSmallerThan(Double time);

    List findEventsAtTimeSmallerThanOrEqualTo(Double time);

    List findEventsBefore(Double time);

    void selectRange(Double start, Double end);

    void previewNotes(Double start, Double end, Double key, Double velocity, Double releaseVelocity, Object source);

    void applySampleValue(ParameterValue value);

    void setSampleValue(ParameterValue value);

    void setSampleWaveform(SampleWaveformEvent waveform);

    void setTimelineAt(AbstractNoteHolder timeline, int index);

    void setPreviewTimelineAt(AbstractNoteHolder timeline, int index);

    void insertTimelineAt(AbstractNoteHolder timeline, int index, boolean select);

    void insertPreviewTimelineAt(AbstractNoteHolder timeline, int index, boolean select);

    /** The earliest time the timeline's notes reach. */
    double getStartBound();

    /** The latest time the timeline's notes reach. */
    double getEndBound();

    /** Works the start bound out again after a change of the notes. */
    void resetStart();

    /** Works the end bound out again after a change of the notes. */
    void resetEnd();

    void addNoteWithFlags(double time, double duration, double pitch, double velocity, double releaseVelocity,
        double pan, double timbre, int channel, boolean startClip, boolean endClip, Envelope4 executionLink,
        boolean shortenSimultaneous, PathConnector portal, EventFilter filter1, EventFilter filter2);

    /** As addNoteWithFlags, for a note that loops within layerStart..layerEnd. */
    void addRangedNoteWithFlags(double time, double duration, double pitch, double velocity, double releaseVelocity,
        double pan, double timbre, double layerStart, double layerEnd, int channel, boolean startClip, boolean endClip,
        Envelope4 executionLink, boolean shortenSimultaneous, PathConnector portal, EventFilter filter1,
        EventFilter filter2);

    void setVelocityValue(int velocity);

    /** Adds a note with its data, played through the envelope, for the clip, passing the filter. */
    void insertNote(double time, double duration, double pitch, double velocity, double releaseVelocity, int channel,
        NoteData data, Envelope4 envelope, NoteClip2 clip, EventFilter filter);

    /** As insertNote, for a note that loops within layerStart..layerEnd. */
    void insertRangedNote(double time, double duration, double pitch, double velocity, double releaseVelocity,
        double layerStart, double layerEnd, int channel, NoteData data, Envelope4 envelope, NoteClip2 clip,
        EventFilter filter);
}
