package unnamed;

/**
 * An integer port of a module's settings, made from a name and a value range: an input or an
 * output that carries a whole number between modules, starting at the range's default.
 */
public class IntPort implements TypedPort {

    private final String name;
    private final IntRange range;
    private final boolean input;
    private int value;

    protected IntPort(final String name, final IntRange range, final boolean input) {
        this.name = name;
        this.range = range;
        this.input = input;
        this.value = range.getDefaultValue();
    }

    /** A named input port over the range, holding the range's default value. */
    public static IntPort createNamed(final String name, final IntRange range) {
        return new IntPort(name, range, true);
    }

    /** A named output port over the range, holding the range's default value. */
    public static IntPort createNamedOutput(final String name, final IntRange range) {
        return new IntPort(name, range, false);
    }

    public String getName() {
        return name;
    }

    public IntRange getRange() {
        return range;
    }

    public boolean isInput() {
        return input;
    }

    public int getValue() {
        return value;
    }

    /** Sets the value, kept within the range's minimum and maximum. */
    public void setValue(final int value) {
        this.value = Math.max(range.getMinimum(), Math.min(range.getMaximum(), value));
    }

    @Override
    public String describe() {
        return "Int " + (input ? "in" : "out");
    }
}
