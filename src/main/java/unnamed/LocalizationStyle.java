package unnamed;

import java.util.Locale;

/**
 * How a localized text is looked up and shown: the key suffix tried first (".short", ".plural", ...),
 * the letter case, whether the text is required by default and what a required text falls back to.
 */
public class LocalizationStyle {
    public static final LocalizationStyle NORMAL = new LocalizationStyle("", 0, true);
    public static final LocalizationStyle UPPER = new LocalizationStyle("", 1, true);
    public static final LocalizationStyle TITLE = new LocalizationStyle("", 2, true);
    public static final LocalizationStyle SHORT = new LocalizationStyle(".short", 0, true);
    public static final LocalizationStyle LONG = new LocalizationStyle(".long", 0, true);
    public static final LocalizationStyle COUNT = new LocalizationStyle(".count", 0, true);
    public static final LocalizationStyle PLURAL = new LocalizationStyle(".plural", 0, true);
    public static final LocalizationStyle SINGULAR = new LocalizationStyle(".singular", 0, true);
    public static final LocalizationStyle STRICT = new LocalizationStyle("", 0, false);

    private final String suffix;
    private final int letterCase;
    private final boolean requiredByDefault;

    LocalizationStyle(final String suffix, final int letterCase, final boolean requiredByDefault) {
        this.suffix = suffix;
        this.letterCase = letterCase;
        this.requiredByDefault = requiredByDefault;
    }

    public boolean isRequiredByDefault() {
        return requiredByDefault;
    }

    /**
     * The text shown for a required text that has none.
     */
    public String fallback() {
        return "?";
    }

    String suffix() {
        return suffix;
    }

    /**
     * The text in this style's letter case: as is, upper case, or each word capitalized.
     */
    String apply(final String text) {
        if (letterCase == 1) {
            return text.toUpperCase(Locale.ROOT);
        }
        if (letterCase == 2) {
            final StringBuilder result = new StringBuilder(text.length());
            boolean start = true;
            for (final char c : text.toCharArray()) {
                result.append(start ? Character.toTitleCase(c) : c);
                start = Character.isWhitespace(c);
            }
            return result.toString();
        }
        return text;
    }
}
