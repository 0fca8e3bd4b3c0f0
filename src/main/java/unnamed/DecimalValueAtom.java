package unnamed;

/**
 * An atom with a decimal value, as {@link DecimalValueAtomWidget} describes it.
 */
public class DecimalValueAtom extends BaseItem {

    private static final DecimalValueAtom DEFAULT = new DecimalValueAtom();

    /** The shared instance that stands for an atom with default values. */
    public static DecimalValueAtom getDefaultInstance() {
        return DEFAULT;
    }

    private double value;

    public double getValue() {
        return value;
    }

    public void setValue(final double value) {
        this.value = value;
    }
}
