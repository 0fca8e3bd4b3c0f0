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

    /**
     * A new formatter for a plain number: no unit, in the default locale (the fields that show a
     * bare count, such as a time signature's, take one each).
     */
    public static ValueFormatter create() {
        return new DefaultValueFormatter("", java.util.Locale.getDefault(), false);
    }
}
