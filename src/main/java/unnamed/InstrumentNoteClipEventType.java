package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * The type of note clips ("instrument_note_clip_event", the clip event type the matrix's note lane
 * widgets name as float_core.instrument_note_clip_event): the objects {@link MidiClip#create} makes,
 * which the extension API wraps as ApiInstrumentNoteClipEvent, a kind of clip holding its content as
 * every clip of the kind does: its members are the clip kind's.
 */
public final class InstrumentNoteClipEventType extends ObjectType2 {
    public static final InstrumentNoteClipEventType INSTANCE = new InstrumentNoteClipEventType();

    private InstrumentNoteClipEventType() {
        super("instrument_note_clip_event", 97701);
        setParent(ClipDescriptor.INSTANCE);
    }

    /** Collects the members once, however often a clip of the kind is made. */
    @Override
    public void initialize() {
        if (!initialized) {
            initialized = true;
            super.initialize();
        }
    }

    private boolean initialized;

    @Override
    public Class getJavaClass() {
        return MidiClip.class;
    }

    /** The members of the clips of the kind: a note clip's content among them. */
    @Override
    protected void collectMembers(final List<Property> members) {
        ClipDescriptor.INSTANCE.initialize();
        members.addAll(ClipDescriptor.INSTANCE.getProperties());
    }

    /** An empty note clip, as a saved or copied one is made into. */
    @Override
    protected ModelObject allocateInstance() {
        return MidiClip.create(0.0, 0.0);
    }

    @Override
    public ModelObject newInstance() {
        return allocateInstance();
    }
}
