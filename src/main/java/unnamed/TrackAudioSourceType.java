package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * The type of a track's audio taps ("track_audio_source"): the objects {@link TrackAudioSourceDevice#create}
 * makes, which the extension API wraps as ApiTrackAudioSource (Track.postFader). It declares no members of
 * its own.
 */
public final class TrackAudioSourceType extends ObjectType2 {
    public static final TrackAudioSourceType INSTANCE = new TrackAudioSourceType();

    private TrackAudioSourceType() {
        super("track_audio_source", 97650);
    }

    @Override
    public Class getJavaClass() {
        return TrackAudioSourceDevice.class;
    }

    @Override
    protected void collectMembers(final List<Property> members) {
    }

    @Override
    protected ModelObject allocateInstance() {
        return TrackAudioSourceDevice.create();
    }

    @Override
    public ModelObject newInstance() {
        return allocateInstance();
    }
}
