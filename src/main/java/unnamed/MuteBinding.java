package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Exposes the mute state of a clip event as a Boolean value; the model passed in must be a
 * TimedEvent.
 */
class MuteBinding implements ValueAccessor {
    final WarpableClip host;

    MuteBinding(WarpableClip host) {
        this.host = host;
    }

    @Override
    public Object getValue(ModelObject model) {
        return ((TimedEvent)model).isMuted();
    }

    @Override
    public void setValue(ModelObject model, Object value) {
        ((TimedEvent)model).setMuted((Boolean) value);
    }
}
