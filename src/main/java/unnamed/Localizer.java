/*
 * Turns values into localized text in a chosen style and bundle. Each convenience overload fills
 * in what it lacks: a style, the bundle from defaultBundle and usually required=true. All of them
 * end in the four-argument localize, which builds a Formatter and formats the value. When a
 * required text comes out null or empty, that method reports the missing keys inside an assertion
 * and returns the style's fallback. The decorator overloads build a decorated Formatter and pass
 * it in as the value. A shared DEFAULT instance backs the static lookup.
 */
package unnamed;

public interface Localizer {
    /**
     * Uses the NORMAL style with the given bundle and required flag.
     */
    default String localize(Object value, String bundle, boolean required) {
        return this.localize(value, LocalizationStyle.NORMAL, bundle, required);
    }

    default String localize(Object value, boolean required) {
        return this.localize(value, this.defaultBundle(), required);
    }

    /**
     * Shortest form: NORMAL style, default bundle, text required.
     */
    default String localize(Object value) {
        return this.localize(value, true);
    }

    /**
     * The Upper, Title, Short, Long and Count families below follow the same three-step pattern as
     * localize, each fixing its own LocalizationStyle.
     */
    default String localizeUpper(Object value, String bundle, boolean required) {
        return this.localize(value, LocalizationStyle.UPPER, bundle, required);
    }

    default String localizeUpper(Object value, boolean required) {
        return this.localizeUpper(value, this.defaultBundle(), required);
    }

    default String localizeUpper(Object value) {
        return this.localizeUpper(value, true);
    }

    default String localizeTitle(Object value, String bundle, boolean required) {
        return this.localize(value, LocalizationStyle.TITLE, bundle, required);
    }

    default String localizeTitle(Object value, boolean required) {
        return this.localizeTitle(value, this.defaultBundle(), required);
    }

    default String localizeTitle(Object value) {
        return this.localizeTitle(value, true);
    }

    default String localizeShort(Object value, String bundle, boolean required) {
        return this.localize(value, LocalizationStyle.SHORT, bundle, required);
    }

    default String localizeShort(Object value, boolean required) {
        return this.localizeShort(value, this.defaultBundle(), required);
    }

    default String localizeShort(Object value) {
        return this.localizeShort(value, true);
    }

    default String localizeLong(Object value, String bundle, boolean required) {
        return this.localize(value, LocalizationStyle.LONG, bundle, required);
    }

    default String localizeLong(Object value, boolean required) {
        return this.localizeLong(value, this.defaultBundle(), required);
    }

    default String localizeLong(Object value) {
        return this.localizeLong(value, true);
    }

    default String localizeCount(Object value, String bundle, boolean required) {
        return this.localize(value, LocalizationStyle.COUNT, bundle, required);
    }

    default String localizeCount(Object value, boolean required) {
        return this.localizeCount(value, this.defaultBundle(), required);
    }

    default String localizeCount(Object value) {
        return this.localizeCount(value, this.defaultBundle(), true);
    }

    /**
     * This two-argument form takes its style from LocalizationStyles.BASIC rather than a
     * LocalizationStyle constant, and it always requires text.
     */
    default String localize(Object value, String bundle) {
        return this.localize(value, LocalizationStyles.BASIC, bundle, true);
    }

    /**
     * Resolves through localize(value, bundle), so it uses the BASIC style with the default bundle
     * and requires text.
     */
    default String localizePlural(Object value) {
        return this.localize(value, this.defaultBundle());
    }

    default String localizeUpper(Object value, String bundle) {
        return this.localize(value, LocalizationStyles.BASIC_UPPER, bundle, true);
    }

    /**
     * Resolves through localizeUpper(value, bundle), so it uses the BASIC_UPPER style with the
     * default bundle and requires text.
     */
    default String localizeSingular(Object value) {
        return this.localizeUpper(value, this.defaultBundle());
    }

    default String localizePlural(Object value, String bundle, boolean required) {
        return this.localize(value, LocalizationStyle.PLURAL, bundle, required);
    }

    default String localizePlural(Object value, boolean required) {
        return this.localizePlural(value, this.defaultBundle(), required);
    }

    /**
     * Goes to the PLURAL style with the default bundle and required=false, so an empty result
     * comes back as "" instead of a fallback.
     */
    default String localizeStrict(Object value) {
        return this.localizePlural(value, false);
    }

    default String localizeSingular(Object value, String bundle, boolean required) {
        return this.localize(value, LocalizationStyle.SINGULAR, bundle, required);
    }

    default String localizeSingular(Object value, boolean required) {
        return this.localizeSingular(value, this.defaultBundle(), required);
    }

    /**
     * Goes to the SINGULAR style with the default bundle, text not required.
     */
    default String localizeStrictSingular(Object value) {
        return this.localizeSingular(value, false);
    }

    default String localizeStrict(Object value, String bundle, boolean required) {
        return this.localize(value, LocalizationStyle.STRICT, bundle, required);
    }

    default String localizeStrict(Object value, boolean required) {
        return this.localizeStrict(value, this.defaultBundle(), required);
    }

    /**
     * Goes to the STRICT style with the default bundle, text not required.
     */
    default String localizeStrictAll(Object value) {
        return this.localizeStrict(value, false);
    }

    /**
     * The required flag comes from the style's own default instead of a caller argument.
     */
    default String localize(Object value, LocalizationStyle style) {
        return this.localize(value, style, this.defaultBundle(), style.isRequiredByDefault());
    }

    default String localize(Object value, LocalizationStyle style, boolean required) {
        return this.localize(value, style, this.defaultBundle(), required);
    }

    default String localize(Object value, LocalizationStyle style, String bundle, boolean required) {
        // A null formatter means the value cannot be formatted at all; that path is allowed only
        // for text that is not required.
        Formatter formatter = Formatter.of(value, required);
        if (formatter != null) {
            String text = formatter.format(new StringBuilder(), style, bundle);
            // Null and empty both count as missing. For example, required=true with "" reports and
            // falls back, while required=false with null returns "".
            if (required && (text == null || text.isEmpty())) {
                // The report is built inside the assert, so its extra formatting pass runs only
                // when assertions are enabled.
                assert AssertSupport.report(missingKeysReport(formatter, style, bundle));

                // Nothing was produced for a required text, so use the style's fallback.
                return formatter.formatDefault(style.fallback());
            } else {
                return text == null ? "" : text;
            }
        } else {
            // With assertions disabled, a required value with no formatter still returns ""
            // instead of failing.
            assert AssertSupport.check(!required);

            return "";
        }
    }

    /**
     * Formats the value a second time under MissingKeyCapture, with a reporter that appends into
     * report. Whatever the reporter records during that pass becomes the text; if nothing is
     * recorded, a fixed message is returned.
     */
    private static String missingKeysReport(Formatter formatter, LocalizationStyle style, String bundle) {
        StringBuilder report = new StringBuilder();
        MissingKeyCapture.run(new MissingMessageReporter(report), () -> {
            formatter.format(new StringBuilder(), style, bundle);
        });
        if (report.length() == 0) {
            return "No localization keys were used";
        } else {
            // The header is added only when the capture recorded something.
            report.insert(0, "The following localization keys are missing:\n");
            return report.toString();
        }
    }

    default String localize(Object value, Decorator decorator) {
        return this.localize(value, decorator, this.defaultBundle());
    }

    default String localize(Object value, Decorator decorator, String bundle) {
        return this.localize(value, decorator, LocalizationStyle.NORMAL, bundle, true);
    }

    default String localize(Object value, Decorator decorator, String bundle, boolean required) {
        return this.localize(value, decorator, LocalizationStyle.NORMAL, bundle, required);
    }

    /**
     * The decorator is folded into a Formatter built here, which is then passed as the value to
     * the four-argument localize.
     */
    default String localize(Object value, Decorator decorator, LocalizationStyle style, String bundle, boolean required) {
        return this.localize(Formatter.of(value, decorator, required), style, bundle, required);
    }

    /**
     * Read from LocaleContext on every call rather than cached, so each call uses the bundle
     * current at that moment.
     */
    default String defaultBundle() {
        return LocaleContext.currentBundle();
    }

    /**
     * The member's name; with the FULL style qualified with the names of the types that declare
     * it.
     */
    default String localize(ItemFactory member, DescribeStyle style) {
        // The chosen name then goes through localize(Object), so it uses the NORMAL style and the
        // default bundle, and text is required.
        return this.localize(style == DescribeStyle.FULL ? member.getQualifiedName() : member.getName());
    }

    /**
     * An interface field, so it is implicitly public static final and created once when the
     * interface is initialized.
     */
    Localizer DEFAULT = new DefaultLocalizer();

    /**
     * The text of the key in the user's language, as the default localizer gives it.
     */
    static String lookup(final String key) {
        return DEFAULT.localize(key);
    }
}
