package unnamed;

/**
 * The fade shapes the clip edits give the fades they make.
 */
public final class CurveTypes {
    /** The plain slope a fade gets unless the S-curve is chosen for it. */
    public static final CurveType STANDARD = CurveType.SLOPE;

    private CurveTypes() {
    }
}
