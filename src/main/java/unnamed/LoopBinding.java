package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Exposes whether an AudioEvent loops as a Boolean value; the model passed in must be an AudioEvent.
 */
class LoopBinding implements ValueAccessor {
    final WarpableClip host;

    LoopBinding(WarpableClip host) {
        this.host = host;
    }

    @Override
    public Object getValue(ModelObject model) {
        return ((AudioEvent)model).getAudioData().isLooping();
    }

    @Override
    public void setValue(ModelObject model, Object value) {
        ((AudioEvent)model).getAudioData().setLooping((Boolean) value);
    }
}
