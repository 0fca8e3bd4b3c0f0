package unnamed;

import java.util.function.Function;

/**
 * A value mapped from another through a function; the source may be a key handle or a plain value.
 */
public class MappedValue<S, T> extends DerivedValue implements BindingSource, BooleanObservable {
    private final Function<S, T> mapping;

    public MappedValue(final Object source, final Function<S, T> mapping) {
        super(source);
        this.mapping = mapping;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object compute() {
        return mapping.apply((S) DerivedBooleanValue.valueOf(operands[0]));
    }
}
