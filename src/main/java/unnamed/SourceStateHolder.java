package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The plain state holder {@link DeviceStateHolder#create()} makes: it holds the state of the source
 * it is given, and is seen through that source (its descriptor, and the source itself where it is
 * of the asked type).
 */
public class SourceStateHolder implements DeviceStateHolder {
    private StateSource source;

    public StateSource getSource() {
        return source;
    }

    @Override
    public void setSource(final StateSource stateSource) {
        this.source = stateSource;
    }

    /** The descriptor of the source, when the source is a model object; else null. */
    @Override
    public ItemDescriptor getDescriptor() {
        return source instanceof ModelObject ? ((ModelObject) source).getDescriptor() : null;
    }

    @Override
    public Object getInterface(final Class type) {
        return type.isInstance(source) ? source : null;
    }
}
