package unnamed;

/**
 * One boolean state made of several: true while each value it combines is true, so widgets bound
 * to it are enabled or disabled together. Combined values may themselves be combiners.
 */
public class ValueCombiner extends AndValue {
    public ValueCombiner(final Object... operands) {
        super(operands);
    }
}
