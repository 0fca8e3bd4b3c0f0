package unnamed;

/**
 * The type of a take's content read as the note timeline of an audio clip
 * ("polyphonic_audio_note_timeline"): a polyphonic note timeline, with its members, that the
 * extension API wraps as ApiPolyphonicAudioNoteTimeline.
 */
public final class PolyphonicAudioNoteTimelineType extends PolyphonicNoteTimelineType {
    public static final PolyphonicAudioNoteTimelineType INSTANCE = new PolyphonicAudioNoteTimelineType();

    private PolyphonicAudioNoteTimelineType() {
        super("polyphonic_audio_note_timeline", 97706);
        setParent(PolyphonicNoteTimelineType.INSTANCE);
    }

    @Override
    public Class getInstanceClass() {
        return Callback2.class;
    }
}
