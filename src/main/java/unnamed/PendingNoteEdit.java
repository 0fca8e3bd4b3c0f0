package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A move or copy of notes queued on a project as a change (NoteOperations.queueNoteEdit): it holds
 * the notes, the destination timeline and the placement, and consecutive edits on the same
 * timeline while it is pending update its end, channel and pitch in place. When the change
 * finishes the notes are placed with this edit, so the lanes given pending notes and the tracks
 * given new lanes are recorded on it.
 */
public class PendingNoteEdit implements PendingChange {
    protected boolean flag;

    protected int index2;

    protected int index;

    protected double value;

    protected TimelineTrack2 timelineTrack2;

    private final Project2 project;
    private final List selectedNotes;
    private final PointBuffer firstNote;
    private final double start;
    private final boolean offsetByStart;
    private final ActionContext context;
    private final double destStart;
    private final double destEnd;
    private final Map overrideTiming;
    private final NoteSetIndex noteSetIndex;
    private final List<AbstractNoteHolder> lanes = new ArrayList<>();
    private final List<TimelineTrack2> tracks = new ArrayList<>();
    private boolean started;

    public PendingNoteEdit(final Project2 project, final List selectedNotes, final PointBuffer firstNote,
            final TimelineTrack2 timeline, final double start, final double end, final int channel, final int pitch,
            final boolean directViaClip, final boolean offsetByStart, final ActionContext context,
            final double destStart, final double destEnd, final Map overrideTiming) {
        this.project = project;
        this.selectedNotes = selectedNotes;
        this.firstNote = firstNote;
        this.timelineTrack2 = timeline;
        this.start = start;
        this.offsetByStart = offsetByStart;
        this.context = context;
        this.destStart = destStart;
        this.destEnd = destEnd;
        this.overrideTiming = overrideTiming;
        this.noteSetIndex = new NoteSetIndex(selectedNotes);
        update(end, channel, pitch, directViaClip);
    }

    /** Takes the new end, channel and pitch of the edit in place. */
    public void update(final double end, final int channel, final int pitch, final boolean directViaClip) {
        this.value = end;
        this.index = channel;
        this.index2 = pitch;
        this.flag = directViaClip;
    }

    public Project2 getProject() {
        return project;
    }

    /** The destination timeline. */
    public TimelineTrack2 getTrack() {
        return timelineTrack2;
    }

    /** The index of the notes being moved. */
    public NoteSetIndex getNoteSetIndex() {
        return noteSetIndex;
    }

    public double getEnd() {
        return value;
    }

    public int getChannel() {
        return index;
    }

    public int getPitch() {
        return index2;
    }

    public boolean isDirectViaClip() {
        return flag;
    }

    /** Records a lane that was given pending notes by this edit. */
    public void addNotes(final AbstractNoteHolder lane) {
        if (!lanes.contains(lane)) {
            lanes.add(lane);
        }
    }

    /** Records a track that was given a new lane by this edit. */
    public void addTrack(final TimelineTrack2 track) {
        if (!tracks.contains(track)) {
            tracks.add(track);
        }
    }

    public List<AbstractNoteHolder> getLanes() {
        return Collections.unmodifiableList(lanes);
    }

    public List<TimelineTrack2> getTracks() {
        return Collections.unmodifiableList(tracks);
    }

    /** Starts the change once; a change already started is not started again. */
    @Override
    public boolean start(final Object target, final String label) {
        if (started) {
            return false;
        }
        started = true;
        return true;
    }

    /** Places the notes at the edit's current end, channel and pitch. */
    @Override
    public void finish() {
        started = false;
        NoteOperations.applyNoteEdits(selectedNotes, firstNote, timelineTrack2, start, value, index, index2, destStart,
                destEnd, flag, offsetByStart, false, context, overrideTiming, noteSetIndex, this);
    }
}
