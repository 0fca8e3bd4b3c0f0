package unnamed;

/**
 * The paddings panels keep inside their edges.
 */
public final class Paddings {
    /** The padding of a dialog's form: the gap its grid keeps between columns, on every edge. */
    private static final int STANDARD = 7;

    private Paddings() {
    }

    /** The same space on every edge of a dialog's form. */
    public static Spacing standard() {
        return Spacing.of(STANDARD);
    }
}
