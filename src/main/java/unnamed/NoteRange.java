package unnamed;

/**
 * A note slot as the note mappers read it: a channel and a key (pitch). {@link NoteKey} is the
 * value that stands for one.
 */
public interface NoteRange {
    /** The slot of the key on the channel. */
    static NoteRange of(final int channel, final int key) {
        return NoteKey.of(channel, key);
    }

    /** The slot of the key on the channel of the given slot. */
    static NoteRange of(final NoteRange range, final int key) {
        return NoteKey.of(range.getChannel(), key);
    }

    /** The time range from the start, the length long, as the note operations hand a range to clear on. */
    static TimeSpan of(final double start, final double length) {
        return TimeSpan.create(start, length);
    }

    int getChannel();

    int getKey();

    NoteRange transpose(int index);
}
