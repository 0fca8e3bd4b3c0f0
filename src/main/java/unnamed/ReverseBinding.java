package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Exposes whether an AudioEvent plays reversed as a Boolean value; the model passed in must be an
 * AudioEvent.
 */
class ReverseBinding implements ValueAccessor {
    final WarpableClip host;

    ReverseBinding(WarpableClip host) {
        this.host = host;
    }

    @Override
    public Object getValue(ModelObject model) {
        return ((AudioEvent)model).isReversed();
    }

    @Override
    public void setValue(ModelObject model, Object value) {
        ((AudioEvent)model).setReversed((Boolean) value);
    }
}
