package unnamed;

/**
 * How a spectrum graph draws its values: not at all, as a line, as a filled area, as bars per
 * pitch bin or as dots. The stored value of a style is its ordinal.
 */
public enum GraphStyle {
    NONE,
    LINE,
    FILL,
    BINS,
    DOTS;

    /** The style stored as the value; a value outside the styles gives NONE. */
    public static GraphStyle fromValue(final int value) {
        final GraphStyle[] styles = values();
        return value >= 0 && value < styles.length ? styles[value] : NONE;
    }
}
