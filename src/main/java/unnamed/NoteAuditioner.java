package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Sounds the notes an edit has changed on one track: the edit adds each note it changes, and
 * {@link #play(double)} sounds, through the track's note input, the first of them heard from a
 * position on (those sounding at the position, else those starting first after it).
 */
public class NoteAuditioner {
    /** How long an auditioned note sounds, in milliseconds, and its release velocity. */
    private static final long DURATION = 100L;
    private static final float RELEASE_VELOCITY = 0.5f;

    private final ChannelTrack track;
    private final List<PointBuffer> notes = new ArrayList<>();

    public NoteAuditioner(final ChannelTrack track) {
        this.track = track;
    }

    public ChannelTrack getTrack() {
        return track;
    }

    /** Adds a changed note, to be sounded by the next play. */
    public void add(final PointBuffer note) {
        notes.add(note);
    }

    public List<PointBuffer> getNotes() {
        return notes;
    }

    /** Sounds the first of the added notes heard from the position on, once, and forgets them all. */
    public void play(final double position) {
        double first = Double.POSITIVE_INFINITY;
        for (final PointBuffer note : notes) {
            if (note.getStopTime() > position) {
                first = Math.min(first, Math.max(note.getPosition(), position));
            }
        }
        for (final PointBuffer note : notes) {
            if (note.getStopTime() > position && Math.max(note.getPosition(), position) == first) {
                final int channel = note.hasChannel() ? note.getChannel() : 0;
                track.getNoteInput().playNote(channel, note.getNoteKey(), (float) note.getVelocity(),
                        RELEASE_VELOCITY, DURATION);
            }
        }
        notes.clear();
    }
}
