package unnamed;

/**
 * A note region drawn into the note content of an editable clip, its start snapped to the content's
 * events.
 */
public class SnappedNoteCurve extends NoteCurve {
    private final EventTarget content;

    public SnappedNoteCurve(final double start, final double length, final int channel, final int pitch,
            final double value, final EventTarget content) {
        super(start, length, channel, pitch, value);
        this.content = content;
    }

    @Override
    public Object getSource() {
        return content;
    }

    @Override
    protected EventTarget getContent() {
        return content;
    }
}
