package unnamed;

/**
 * A boolean state a view holds, bound as a value together with the transfer mapper it is shown
 * beside (a modulation's transfer icon follows whether the pointer is over its view). It reads
 * the state on each call and cannot be set.
 */
public class SourceBinding extends DerivedValue {

    public SourceBinding(final BooleanHolder state, final CurveMapper mapper) {
        super(state, mapper);
    }

    /** The state alone, with no mapper beside it. */
    public SourceBinding(final BooleanHolder state) {
        super(state);
    }

    /** The state's value. */
    @Override
    protected Object compute() {
        return ((BooleanHolder) operands[0]).getBoolValue();
    }
}
