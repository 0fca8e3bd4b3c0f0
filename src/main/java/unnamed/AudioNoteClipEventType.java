package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * The type of audio clips ("audio_note_clip_event", the name the controllers' attribute paths
 * float_core.audio_note_clip_event/... use): the objects {@link AudioNoteClip#create} makes, which
 * the extension API wraps as ApiAudioNoteClipEvent, a kind of clip, so that a track's clip timeline
 * holds and writes them with its clips. Its own members are the fade-in and fade-out times (a
 * clip's start and duration are stored as LengthedClip keeps them).
 */
public final class AudioNoteClipEventType extends ObjectType2 {
    public static final AudioNoteClipEventType INSTANCE = new AudioNoteClipEventType();
    private static DoubleSetting2 fadeInParam;
    private static DoubleSetting2 fadeOutParam;

    private AudioNoteClipEventType() {
        super("audio_note_clip_event", 97700);
        setParent(ClipDescriptor.INSTANCE);
    }

    /** The length of a clip's fade-in, in beats (the controllers' fade_in_time); made on first use. */
    public DoubleSetting2 getFadeInParam() {
        if (fadeInParam == null) {
            fadeInParam = new DoubleSetting2("fade_in_time", 98530, ClipDescriptor.INSTANCE, 0.0, 394, 0.0, null);
        }
        return fadeInParam;
    }

    /** The length of a clip's fade-out, in beats (the controllers' fade_out_time); made on first use. */
    public DoubleSetting2 getFadeOutParam() {
        if (fadeOutParam == null) {
            fadeOutParam = new DoubleSetting2("fade_out_time", 98531, ClipDescriptor.INSTANCE, 0.0, 394, 0.0, null);
        }
        return fadeOutParam;
    }

    @Override
    public Class getJavaClass() {
        return AudioNoteClip.class;
    }

    @Override
    protected void collectMembers(final List<Property> members) {
    }

    /** An empty audio clip with its take lane, as a saved or copied one is made into. */
    @Override
    protected ModelObject allocateInstance() {
        return AudioNoteClip.create(0.0, 0.0);
    }

    @Override
    public ModelObject newInstance() {
        return allocateInstance();
    }
}
