package unnamed;

/**
 * The user-visible texts by key (for example "mouse.erase.desc"), as the widgets ask for them.
 * The texts themselves are the ones registered in {@link Strings}; a key with no text reads as the
 * key itself.
 */
public final class Localization
{
    private static final Localization DEFAULT = new Localization();

    private Localization()
    {
    }

    /**
     * The localization undo labels resolve their keys with.
     */
    public static Localization getDefault()
    {
        return DEFAULT;
    }

    public static String get(final String key)
    {
        return Strings.get(key);
    }

    public static String text(final String key)
    {
        return Strings.get(key);
    }

    public static String translate(final String key)
    {
        return Strings.get(key);
    }

    /**
     * The text with its {0}, {1}, ... placeholders filled from the arguments in order.
     */
    public static String format(final String key, final Object... args)
    {
        return Strings.localize(key, args);
    }
}
