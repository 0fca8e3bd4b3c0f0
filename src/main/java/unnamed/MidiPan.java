package unnamed;

/**
 * The pan of a note (MIDI) clip as a selection editor offers it: a value from -1 (left) to 1 (right), as
 * {@link ClipValueRanges#PANNING} spans, with the default it resets to.
 */
public class MidiPan implements ValueSpec {
    /** A pan at the centre, which is also its default. */
    public static MidiPan createDefaultPan() {
        return new MidiPan(0.0, 0.0);
    }

    public MidiPan(final double value, final double defaultValue) {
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
