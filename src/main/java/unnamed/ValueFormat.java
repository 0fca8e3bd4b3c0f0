package unnamed;

/**
 * Where a value's display is anchored: at the minimum, at the maximum, in the centre (a bipolar
 * value such as pan) or at the parameter's default value. AbstractDrawableView turns it into the
 * controller origin.
 */
public enum ValueFormat {
    MIN,
    MAX,
    CENTER,
    DEFAULT;

    /**
     * The anchor of a value with no special display: its default value.
     */
    public static ValueFormat standard() {
        return DEFAULT;
    }
}
