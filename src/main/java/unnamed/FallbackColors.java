package unnamed;

/**
 * The colour a view shows where it has no item to take a colour from (an inspector with nothing
 * selected): a colour that serves both as a plain colour and as an item's colour reference.
 */
public final class FallbackColors extends Color2 implements TrackItemRef {
    /** The neutral grey shown while nothing is selected. */
    public static final FallbackColors DEFAULT = new FallbackColors(0.5f, 0.5f, 0.5f, 1f);

    private FallbackColors(final float r, final float g, final float b, final float a) {
        super(r, g, b, a);
    }
}
