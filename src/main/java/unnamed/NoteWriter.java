package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The preview notes a track sounds while notes are dragged or pasted: begin starts a fresh set,
 * add sounds a note on a lane at a key, remove releases it again.
 */
public class NoteWriter {

    /** A sounding preview note. */
    private static final class PreviewNote {
        final int lane;
        final int key;
        final float velocity;
        final float releaseVelocity;
        final long duration;

        PreviewNote(final int lane, final int key, final float velocity, final float releaseVelocity, final long duration) {
            this.lane = lane;
            this.key = key;
            this.velocity = velocity;
            this.releaseVelocity = releaseVelocity;
            this.duration = duration;
        }
    }

    private final List<PreviewNote> notes = new ArrayList<>();

    /** Starts a fresh set of preview notes; notes of an earlier set are released. */
    public void begin() {
        notes.clear();
    }

    public void add(final int lane, final int key, final float velocity, final float releaseVelocity, final long duration) {
        notes.add(new PreviewNote(lane, key, velocity, releaseVelocity, duration));
    }

    /** Releases the note sounding on the lane at the key. */
    public void remove(final int lane, final int key, final float releaseVelocity) {
        for (final Iterator<PreviewNote> it = notes.iterator(); it.hasNext();) {
            final PreviewNote note = it.next();
            if (note.lane == lane && note.key == key) {
                it.remove();
                return;
            }
        }
    }
}
