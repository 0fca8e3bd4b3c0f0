package unnamed;

import java.util.List;

/**
 * An insertion of notes as a clip on the clip launcher, queued on the project
 * (NoteOperations.scheduleClipNotes): the track, the notes and the launcher slot. While the
 * insertion runs it records the scenes it needs (from the scene index, how many) and the clip it
 * makes for the track's slot.
 */
public class ClipNoteInsertOp {
    protected int index;

    protected ChannelTrack channelTrack;

    private final List notes;
    private int slotIndex;
    private int count;
    private NoteClip2 clip;

    public ClipNoteInsertOp(final ChannelTrack track, final List notes, final int slotIndex) {
        this.channelTrack = track;
        this.notes = notes;
        this.slotIndex = slotIndex;
    }

    public ChannelTrack getTrack() {
        return channelTrack;
    }

    public List getNotes() {
        return notes;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    /** The index of the first scene the insertion needs. */
    public int getIndex() {
        return index;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    /** How many scenes the insertion needs. */
    public int getCount() {
        return count;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    /** The clip made for the track's launcher slot. */
    public NoteClip2 getClip() {
        return clip;
    }

    public void setClip(final ChannelTrack track, final int slotIndex, final NoteClip2 clip) {
        this.channelTrack = track;
        this.slotIndex = slotIndex;
        this.clip = clip;
    }
}
