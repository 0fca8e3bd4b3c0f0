package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Exposes where an AudioEvent's playback starts as a PlaybackStart value; the model passed in must be an AudioEvent.
 */
class PlaybackStartBinding implements ValueAccessor {
    final WarpableClip host;

    PlaybackStartBinding(WarpableClip host) {
        this.host = host;
    }

    @Override
    public Object getValue(ModelObject model) {
        return ((AudioEvent)model).getAudioData().getPlaybackStart();
    }

    @Override
    public void setValue(ModelObject model, Object value) {
        ((AudioEvent)model).getAudioData().setPlaybackStart((PlaybackStart) value);
    }
}
