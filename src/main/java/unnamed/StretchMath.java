package unnamed;

/**
 * The arithmetic of a stretch about an anchor: a time keeps the anchor fixed and moves its
 * distance from the anchor by the stretch amount.
 */
public final class StretchMath {
    private StretchMath() {
    }

    /**
     * The time a stretch by the amount about the anchor puts the time at: the anchor plus the
     * time's distance from it times the amount.
     */
    public static double map(final double time, final double amount, final double anchor) {
        return anchor + (time - anchor) * amount;
    }
}
