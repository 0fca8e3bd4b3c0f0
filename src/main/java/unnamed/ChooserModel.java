package unnamed;

public interface ChooserModel {
    boolean allowsNull();

    ItemValue getItemValue(Object value);

    String getItemLabel(Object value);

    /** The icon the model shows beside its items; null for none. */
    Object getIcon();

    ChooserSettings getSettings();

    long getPreferredWidth();

    void select(Object value);

    boolean isColored();

    ColorProvider getColorProvider();
}
