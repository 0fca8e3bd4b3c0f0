package unnamed;

/**
 * A boolean value combined from several operands: true while all of them are true.
 */
public class CombinedBoolean extends AndValue {
    public CombinedBoolean(final Object... operands) {
        super(operands);
    }
}
