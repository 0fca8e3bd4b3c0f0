package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * The type of audio clips ("audio_note_clip_event", the name the controllers' attribute paths
 * float_core.audio_note_clip_event/... use): the objects {@link AudioNoteClip#create} makes, which
 * the extension API wraps as ApiAudioNoteClipEvent. It declares no members of its own.
 */
public final class AudioNoteClipEventType extends ObjectType2 {
    public static final AudioNoteClipEventType INSTANCE = new AudioNoteClipEventType();

    private AudioNoteClipEventType() {
        super("audio_note_clip_event", 97700);
    }

    @Override
    public Class getJavaClass() {
        return AudioNoteClip.class;
    }

    @Override
    protected void collectMembers(final List<Property> members) {
    }

    @Override
    protected ModelObject allocateInstance() {
        return new AudioNoteClip();
    }

    @Override
    public ModelObject newInstance() {
        return allocateInstance();
    }
}
