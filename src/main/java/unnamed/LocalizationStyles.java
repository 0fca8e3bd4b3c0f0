package unnamed;

/**
 * Styles that look up the plain key with no suffix first.
 */
public final class LocalizationStyles {
    public static final LocalizationStyle BASIC = new LocalizationStyle(".basic", 0, true);
    public static final LocalizationStyle BASIC_UPPER = new LocalizationStyle(".basic", 1, true);

    private LocalizationStyles() {
    }
}
