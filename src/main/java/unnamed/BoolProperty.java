package unnamed;

import java.util.function.Function;

/**
 * True while the given test holds for the value its source has now, such as a channel filter
 * showing all channels or a loaded resource being a multisample.
 */
public class BoolProperty<T> extends DerivedBooleanValue {
    private final Function<T, Boolean> test;

    public BoolProperty(final Object source, final Function<T, Boolean> test) {
        super(source);
        this.test = test;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean compute() {
        return Boolean.TRUE.equals(test.apply((T) valueOf(operands[0])));
    }
}
