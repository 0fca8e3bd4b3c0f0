package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Exposes the output channel of an AudioEvent as an Integer value; the model passed in must be an
 * AudioEvent.
 */
class OutputChannelBinding implements ValueAccessor {
    final WarpableClip host;

    OutputChannelBinding(WarpableClip host) {
        this.host = host;
    }

    @Override
    public Object getValue(ModelObject model) {
        return ((AudioEvent)model).getAudioData().getOutputChannel().getValue();
    }

    @Override
    public void setValue(ModelObject model, Object value) {
        ((AudioEvent)model).getAudioData().getOutputChannel().setValue(((Integer) value).intValue());
    }
}
