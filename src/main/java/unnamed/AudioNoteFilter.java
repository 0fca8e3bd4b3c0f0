package unnamed;

/**
 * Lets through the audio notes (the audio events) that the arranger's audio note tool edits.
 */
public final class AudioNoteFilter implements Filter {
    public static final AudioNoteFilter INSTANCE = new AudioNoteFilter();

    private AudioNoteFilter() {
    }

    @Override
    public boolean accepts(final Object o) {
        return o instanceof AudioEvent;
    }
}
