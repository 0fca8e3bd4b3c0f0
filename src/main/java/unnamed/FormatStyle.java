package unnamed;

/**
 * The styles text is formatted in, under the name formatting callers use: those of
 * {@link LocalizationStyle}.
 */
public final class FormatStyle {
    /** Each word capitalized. */
    public static final LocalizationStyle TITLE = LocalizationStyle.TITLE;

    private FormatStyle() {
    }
}
