package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Exposes whether one lane of an AudioEvent is switched on as a Boolean value; the model passed in
 * must be an AudioEvent.
 */
class LaneToggleBinding implements ValueAccessor {
    final WarpableClip host;
    final int index;

    LaneToggleBinding(WarpableClip host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public Object getValue(ModelObject model) {
        return ((AudioEvent)model).getAudioData().isLaneEnabled(index);
    }

    @Override
    public void setValue(ModelObject model, Object value) {
        ((AudioEvent)model).getAudioData().setLaneEnabled(index, (Boolean) value);
    }
}
