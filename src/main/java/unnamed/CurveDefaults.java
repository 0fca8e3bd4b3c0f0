package unnamed;

/**
 * The shapes the fade tools give new and automatic fades.
 */
public final class CurveDefaults {
    /** The shape of an automatic fade: the standard slope. */
    public static final CurveType DEFAULT = CurveTypes.STANDARD;

    private CurveDefaults() {
    }
}
