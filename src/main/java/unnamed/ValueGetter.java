package unnamed;

/**
 * The value of an automation point, as the point simplification reads it (a value function over
 * the points of a lane).
 */
public final class ValueGetter {
    private ValueGetter() {
    }

    public static double getValue(final Object point) {
        return ((Breakpoint2) point).getValue();
    }
}
