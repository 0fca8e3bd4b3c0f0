package unnamed;

/**
 * The style values a widget can be set to in place of its style's own: {@link #empty()} is the
 * style that draws nothing, no fill as a background and no line as a border.
 */
public final class StyleDefaults implements Fill, Border {
    private static final StyleDefaults EMPTY = new StyleDefaults();

    private StyleDefaults() {
    }

    /** The style that draws nothing. */
    public static StyleDefaults empty() {
        return EMPTY;
    }
}
