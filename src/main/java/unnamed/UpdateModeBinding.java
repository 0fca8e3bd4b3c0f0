package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Exposes the update mode of a clip event as an UpdateMode value; the model passed in must be a
 * TimedEvent.
 */
class UpdateModeBinding implements ValueAccessor {
    final WarpableClip host;

    UpdateModeBinding(WarpableClip host) {
        this.host = host;
    }

    @Override
    public Object getValue(ModelObject model) {
        return ((TimedEvent)model).getMode();
    }

    @Override
    public void setValue(ModelObject model, Object value) {
        ((TimedEvent)model).setMode((UpdateMode) value);
    }
}
