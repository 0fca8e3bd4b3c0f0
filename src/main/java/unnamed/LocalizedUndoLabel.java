package unnamed;

/**
 * An undo label given by a text key: the text is looked up in a localization when the label is
 * shown (ArrangerClipOps). When not localized the key is the text itself.
 */
public class LocalizedUndoLabel implements UndoLabel {
    private final boolean localized;

    private final Localization localization;

    private final String key;

    public LocalizedUndoLabel(boolean localized, Localization localization, String key)
    {
        this.localized = localized;
        this.localization = localization;
        this.key = key;
    }

    public boolean isLocalized()
    {
        return localized;
    }

    public Localization getLocalization()
    {
        return localization;
    }

    public String getKey()
    {
        return key;
    }

    public String getText()
    {
        return localized ? Localization.get(key) : key;
    }

    @Override
    public String toString()
    {
        return getText();
    }
}
