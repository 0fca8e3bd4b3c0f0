package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Exposes the quantize mode of an AudioEvent as a QuantizeMode value; the model passed in must be an AudioEvent.
 */
class QuantizeModeBinding implements ValueAccessor {
    final WarpableClip host;

    QuantizeModeBinding(WarpableClip host) {
        this.host = host;
    }

    @Override
    public Object getValue(ModelObject model) {
        return ((AudioEvent)model).getAudioData().getQuantizeMode();
    }

    @Override
    public void setValue(ModelObject model, Object value) {
        ((AudioEvent)model).getAudioData().setQuantizeMode((QuantizeMode) value);
    }
}
