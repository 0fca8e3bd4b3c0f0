package unnamed;

/**
 * A value atom whose value is one of a number of choices, by index (the extension API shows it as
 * an enum parameter). The index is the atom's value; automation values are the index normalized
 * over the choices.
 */
public abstract class IndexedValueAtom extends ModulatableValueAtom implements EnumAtom {

    /** The number of choices. */
    public abstract int getIndexCount();

    @Override
    public int getIndex() {
        return (int) Math.round(getValue());
    }

    public void setIndex(final int index) {
        setValue(index);
    }

    /** The range of the indices, from the first choice to the last. */
    public ValueRange getNormalizer() {
        return new ValueRange() {
            @Override
            public double getMin() {
                return 0.0;
            }

            @Override
            public double getMax() {
                return Math.max(1, getIndexCount() - 1);
            }
        };
    }
}
