package unnamed;

/**
 * The time of an automation point, as the point simplification reads it (a time function over the
 * points of a lane).
 */
public final class BreakpointTimeRef {
    private BreakpointTimeRef() {
    }

    public static double getTime(final Object point) {
        return ((Breakpoint3) point).getTime();
    }
}
