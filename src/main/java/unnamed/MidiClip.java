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
        InstrumentNoteClipEventType.INSTANCE.initialize();
        clip.setObjectType(InstrumentNoteClipEventType.INSTANCE);
        final InstrumentNoteClipContentTimeline content = InstrumentNoteClipContentTimeline.create();
        ClipDescriptor.INSTANCE.content.setRawValue(clip, content);
        clip.setContent(content);
        clip.setEvent(clip::getContent);
        clip.place(start, length);
        return clip;
    }

    /** A clip read back holds the content it was saved with. */
    @Override
    public void finishRead(final com.drarovan.ramona.serial.ReadOptions options) {
        super.finishRead(options);
        takeHeldContent();
    }

    /** A copy holds the copy of the content. */
    @Override
    public void initAfterCopy(final com.drarovan.ramona.core.ModelObject original) {
        super.initAfterCopy(original);
        takeHeldContent();
    }

    /** The content the "content" member holds becomes the clip's content. */
    private void takeHeldContent() {
        final Object held = ClipDescriptor.INSTANCE.content.getValue(this);
        if (held instanceof InstrumentNoteClipContentTimeline && held != getContent()) {
            setContent((InstrumentNoteClipContentTimeline) held);
        }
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
