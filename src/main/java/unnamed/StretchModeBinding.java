package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Exposes the warp (stretch) mode of an AudioEvent as a ParameterType value; the model passed in
 * must be an AudioEvent.
 */
class StretchModeBinding implements ValueAccessor {
    final WarpableClip host;

    StretchModeBinding(WarpableClip host) {
        this.host = host;
    }

    @Override
    public Object getValue(ModelObject model) {
        return ((AudioEvent)model).getWarpMode();
    }

    @Override
    public void setValue(ModelObject model, Object value) {
        ((AudioEvent)model).setWarpMode((ParameterType) value);
    }
}
