package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Exposes the follow mode of an AudioEvent as a FollowMode value; the model passed in must be an AudioEvent.
 */
class FollowModeBinding implements ValueAccessor {
    final WarpableClip host;

    FollowModeBinding(WarpableClip host) {
        this.host = host;
    }

    @Override
    public Object getValue(ModelObject model) {
        return ((AudioEvent)model).getAudioData().getFollowMode();
    }

    @Override
    public void setValue(ModelObject model, Object value) {
        ((AudioEvent)model).getAudioData().setFollowMode((FollowMode) value);
    }
}
