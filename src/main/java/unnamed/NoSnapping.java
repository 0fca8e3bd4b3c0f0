package unnamed;

/**
 * Snapping that is switched off: every time stays where it is.
 */
public final class NoSnapping implements Snapping {
    private static final NoSnapping INSTANCE = new NoSnapping();

    private NoSnapping() {
    }

    public static NoSnapping instance() {
        return INSTANCE;
    }

    @Override
    public double snap(final double time) {
        return time;
    }
}
