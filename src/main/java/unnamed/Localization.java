package unnamed;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The user-visible strings of the application, looked up by key (for example
 * "mouse.erase.desc") in the resource bundle of the current locale. A key without a string reads
 * as the key itself, so an untranslated text still shows what it is.
 */
public final class Localization
{
    private static final Localization DEFAULT = new Localization("localization.strings");

    private final String bundleName;
    private ResourceBundle bundle;

    public Localization(final String bundleName)
    {
        this.bundleName = bundleName;
    }

    public static Localization getDefault()
    {
        return DEFAULT;
    }

    public static String get(final String key)
    {
        return DEFAULT.lookup(key);
    }

    public static String text(final String key)
    {
        return DEFAULT.lookup(key);
    }

    public static String translate(final String key)
    {
        return DEFAULT.lookup(key);
    }

    /**
     * The string under the key with its {0}, {1}, ... placeholders filled from the arguments in
     * order, e.g. "{0} left" with "3 days" gives "3 days left".
     */
    public static String format(final String key, final Object... args)
    {
        return MessageFormat.format(DEFAULT.lookup(key), args);
    }

    public String lookup(final String key)
    {
        final ResourceBundle strings = getBundle();
        if (strings != null && strings.containsKey(key))
        {
            return strings.getString(key);
        }
        return key;
    }

    private synchronized ResourceBundle getBundle()
    {
        if (bundle == null)
        {
            try
            {
                bundle = ResourceBundle.getBundle(bundleName, Locale.getDefault(), Localization.class.getClassLoader());
            }
            catch (final MissingResourceException e)
            {
                // No strings installed: every key reads as itself.
                return null;
            }
        }
        return bundle;
    }
}
