package unnamed;

public interface ChooserModel {
    boolean allowsNull();

    ItemValue getItemValue(Object value);

    String getItemLabel(Object value);

    boolean getIcon();

    Object getSettings();

    long getPreferredWidth();

    void select(Object value);

    boolean isColored();

    ColorProvider getColorProvider();
}
