package unnamed;

/**
 * The descriptor of the clips that scenes and slots hold, as ClipCursorType.CLIP names it (a
 * scene's clips list, a slot's clip and preview clip, a clip timeline's clips). Name and id are its own.
 */
public class ClipDescriptor extends ItemDescriptor {
    public static final ClipDescriptor INSTANCE = new ClipDescriptor();

    /** The kind of audio clips: made with this kind, so that it is known under "clip" when clips are read. */
    static final ObjectType2 AUDIO_CLIPS = AudioNoteClipEventType.INSTANCE;

    /** The kind of note clips, known under "clip" when clips are read as the audio clips' kind is. */
    static final ObjectType2 NOTE_CLIPS = InstrumentNoteClipEventType.INSTANCE;

    private ClipDescriptor() {
        super("clip", 24832);
    }

    /** The content of a note clip (an InstrumentNoteClipContentTimeline), which the clip owns and writes with itself. */
    public final ObjectParameter content = new ObjectParameter("content", 98511, this, ClipContentTimeline.INSTANCE40,
        ReferenceStrength.STRONG, "content", true, 0x100);

    /** The name given to a clip ("" for none), which its shown name takes (AutomatedClip.updateClipName). */
    public final StringSetting name = new StringSetting("name", 98533, this, "", null, 0, Integer.MAX_VALUE, 0x100);

    /** The clips of the kind are note clips (MidiClip, the concrete one NoteClip2.create makes). */
    @Override
    public Class getInstanceClass() {
        return MidiClip.class;
    }

    @Override
    protected void addDescriptors(final java.util.List list) {
        super.addDescriptors(list);
        addProperty(content, list);
        addProperty(name, list);
    }

    /** An empty note clip, as a saved or copied one is made into. */
    @Override
    protected com.drarovan.ramona.core.ModelObject allocateInstance() {
        return MidiClip.create(0.0, 0.0);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject newInstance() {
        return allocateInstance();
    }

    /** The type of action results and arguments that refer to a clip. */
    public ModelValueType refType() {
        return new ModelValueType(this);
    }
}
