package unnamed;

public enum LaneType {
    AUDIO,
    INSTRUMENT;

    /** A new detached clip of this lane's kind (an audio clip or a note clip) at the start, lasting the length in beats. */
    public Clip3 createClip(final double start, final double length) {
        return this == AUDIO ? AudioNoteClip.create(start, length) : MidiClip.create(start, length);
    }
}
