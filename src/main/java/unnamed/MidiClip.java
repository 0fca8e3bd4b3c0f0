package unnamed;

/**
 * The concrete note clip: a clip whose content is instrument note data, placed at a start with a
 * length.
 */
public class MidiClip extends BasicNoteClip implements InstrumentClip, NoteConnector {
    /** The listeners told where the clip's playback starts. */
    private final PlayStartEvent playStartEvent = new PlayStartEvent() {
        private final ListenerList<EventHandler> listeners = new ListenerList<>();

        @Override
        public void addEventListener(final EventHandler listener) {
            listeners.addListener(listener);
        }

        @Override
        public void removeEventListener(final EventHandler listener) {
            listeners.removeListener(listener);
        }
    };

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

    /**
     * Adds the note through setCurve (its second value a length), as one undoable edit; options
     * that are an editor's curve selection select the note there.
     */
    @Override
    public void addNote(final double time, final double duration, final int channel, final int key, final float velocity,
                        final Object options) {
        setCurve(time, duration, channel, key, velocity, options instanceof CurveShape ? (CurveShape) options : null);
    }

    /** The clip's notes: removing those that start between two times takes them off their rows. */
    @Override
    public EventList getEventList() {
        return (start, end) -> {
            for (final AbstractPlayableClip note : new java.util.ArrayList<AbstractPlayableClip>(getItems())) {
                if (note.getStart() >= start && note.getStart() < end) {
                    getParamContext().getHolder(note.getChannel(), note.getKey(), false).removeNote(note, true);
                }
            }
        };
    }

    @Override
    public EventState getEventState() {
        return this::isConsistent;
    }

    /** The clip as a model: its change listeners hear each property change. */
    @Override
    public Model getModel() {
        return new Model() {
            @Override
            public void addPropertyListener(final com.drarovan.ramona.core.AttributeChangeListener listener) {
                addChangeListener(listener);
            }

            @Override
            public void removePropertyListener(final com.drarovan.ramona.core.AttributeChangeListener listener) {
                removeChangeListener(listener);
            }
        };
    }

    @Override
    public PlayStartEvent getPlayStartEvent() {
        return playStartEvent;
    }
}
