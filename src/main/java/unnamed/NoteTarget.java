package unnamed;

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
}
