package unnamed;

import java.util.Locale;

/**
 * The bundle of the current locale: its language tag, put before a key ("de-DE.key") to find the
 * text for that locale first.
 */
public final class LocaleContext {
    private LocaleContext() {
    }

    public static String currentBundle() {
        return Locale.getDefault().toLanguageTag();
    }
}
