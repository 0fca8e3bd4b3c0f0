package unnamed;

/**
 * The pan of an audio clip as a selection editor offers it: a value from -1 (left) to 1 (right), as
 * {@link ClipValueRanges#PANNING} spans, with the default it resets to.
 */
public class AudioPan implements ValueSpec {
    /** A pan at the centre, which is also its default. */
    public static AudioPan createDefaultPan() {
        return new AudioPan(0.0, 0.0);
    }

    public AudioPan(final double value, final double defaultValue) {
        this.value = value;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object getValueProperty() {
        return value;
    }

    @Override
    public Object getDefaultProperty() {
        return defaultValue;
    }

    private final double value;
    private final double defaultValue;
}
