package unnamed;

/**
 * The concrete note clip: a clip whose content is instrument note data, placed at a start with a
 * length.
 */
public class MidiClip extends BasicNoteClip {
    protected MidiClip() {
        super();
    }

    /** A new detached note clip starting at the given beat and lasting the given number of beats. */
    public static MidiClip create(final double start, final double length) {
        final MidiClip clip = new MidiClip();
        clip.setContent(InstrumentNoteClipContentTimeline.create());
        clip.setEvent(clip::getContent);
        clip.place(start, length);
        return clip;
    }

    @Override
    protected BasicNoteClip createSibling(final double start, final double length) {
        return create(start, length);
    }

    @Override
    public LaneType commitPending() {
        return LaneType.INSTRUMENT;
    }
}
