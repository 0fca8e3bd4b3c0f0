package unnamed;

import java.util.List;

/**
 * A note as the note clipboard reads it when pasting: its key, the lane it is on, its velocity,
 * release velocity and duration in beats.
 */
public interface NoteTarget extends NoteGroup
{
    int getPitch();

    int getLane();

    double getVelocity();

    double getRelease();

    double getDuration();

    /**
     * The note holders of the target, one per lane (NoteOperations.shiftNotes rebuilds them).
     */
    List getHolders();

    /** The target's lane for the channel and key; made when there is none and create is set. */
    AbstractNoteHolder getOrCreateLane(int channel, int pitch, boolean create);
}
