package unnamed;

import java.util.List;

/**
 * The type of the audio events that audio clips hold ("audio_note_event", a sample placed on an
 * audio note timeline): the parent of {@link FrozenAudioType}, the type {@link AudioEvent}s give,
 * so that the extension API wraps them as ApiAudioNoteEvent. It declares no members of its own.
 */
public final class AudioNoteEventType extends ObjectType2 {
    public static final AudioNoteEventType INSTANCE = new AudioNoteEventType();

    private AudioNoteEventType() {
        super("audio_note_event", 97705);
    }

    @Override
    public Class getJavaClass() {
        return AudioEvent.class;
    }

    @Override
    protected void collectMembers(final List<Property> members) {
    }
}
