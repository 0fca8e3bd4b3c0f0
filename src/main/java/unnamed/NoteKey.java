package unnamed;

/**
 * The key of a note lane: its MIDI channel and pitch. Two keys with the same channel and pitch are
 * equal, so keys can be mapped and collected without duplicates.
 */
public final class NoteKey implements NoteRange {
    private final int channel;
    private final int pitch;

    private NoteKey(final int channel, final int pitch) {
        this.channel = channel;
        this.pitch = pitch;
    }

    public static NoteKey of(final int channel, final int pitch) {
        return new NoteKey(channel, pitch);
    }

    public int getChannel() {
        return channel;
    }

    public int getPitch() {
        return pitch;
    }

    /**
     * The key (the pitch) expressions are normalized around.
     */
    public int getKey() {
        return pitch;
    }

    /**
     * The index of the key's lane where a timeline holds one lane per key (a drum or pitch lane
     * list): the pitch, as getKey.
     */
    public int getIndex() {
        return pitch;
    }

    /** The key on the same channel, the given number of semitones higher. */
    @Override
    public NoteKey transpose(final int offset) {
        return new NoteKey(channel, pitch + offset);
    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof NoteKey)) {
            return false;
        }
        final NoteKey key = (NoteKey) other;
        return channel == key.channel && pitch == key.pitch;
    }

    @Override
    public int hashCode() {
        return 31 * channel + pitch;
    }

    @Override
    public String toString() {
        return channel + "/" + pitch;
    }
}
