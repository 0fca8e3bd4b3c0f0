package unnamed;

/**
 * Converts a parameter value between the units it is shown and written in, through the size of
 * one step of each unit.
 */
public final class UnitConversion {
    private UnitConversion() {
    }

    public static double convert(final double value, final ValueUnit from, final ValueUnit to) {
        return from == to ? value : value * stepOf(from) / stepOf(to);
    }

    /** The size of one step of the unit, in percent. */
    private static double stepOf(final ValueUnit unit) {
        switch (unit) {
            case PERCENT:
                return 1.0;
            default:
                throw new IllegalArgumentException("Unknown unit " + unit);
        }
    }
}
