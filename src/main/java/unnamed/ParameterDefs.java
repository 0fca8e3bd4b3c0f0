package unnamed;

/**
 * The definition of an integer parameter of a module device: its name and its range.
 */
public final class ParameterDefs {
    private final String name;
    private final IntRange range;

    private ParameterDefs(final String name, final IntRange range) {
        this.name = name;
        this.range = range;
    }

    public static ParameterDefs of(final String name, final IntRange range) {
        return new ParameterDefs(name, range);
    }

    public String getName() {
        return name;
    }

    public IntRange getRange() {
        return range;
    }
}
