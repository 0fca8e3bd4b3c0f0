package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Exposes the reference mode of an AudioEvent as a ReferenceMode value; the model passed in must be an AudioEvent.
 */
class ReferenceAccessor implements ValueAccessor {
    final WarpableClip host;

    ReferenceAccessor(WarpableClip host) {
        this.host = host;
    }

    @Override
    public Object getValue(ModelObject model) {
        return ((AudioEvent)model).getAudioData().getReferenceMode();
    }

    @Override
    public void setValue(ModelObject model, Object value) {
        ((AudioEvent)model).getAudioData().setReferenceMode((ReferenceMode) value);
    }
}
