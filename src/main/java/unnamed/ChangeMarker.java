package unnamed;

/**
 * The keys under which a note event tells the clip that holds it what changed in it. They are the
 * keys the note clip compares in its onEventChanged, so both sides hold the same objects.
 */
public final class ChangeMarker {
    /** The timbre of a note changed. */
    public static final Object timbreMarker = AbstractNoteClip.timbreMarker;
    /** A note was moved, resized, muted or otherwise changed. */
    public static final Object noteMarker = AbstractNoteClip.noteMarker;

    private ChangeMarker() {
    }
}
