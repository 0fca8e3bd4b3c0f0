package unnamed;

/**
 * A category of the settings a controller script keeps in a document: its settings in order, each
 * added at the index the script's declaration gives it, and removed again by onEvent.
 */
public interface EventListener {
    String getName();

    DocumentSignalSetting addSignalSetting(String label, int index, String action, boolean enabled, boolean visible);

    DocumentNumberSetting addNumberSetting(String label, int index, double minValue, double maxValue, double stepResolution,
        String unit, double defaultValue, boolean enabled, boolean visible);

    WrfMarker addEnumSetting(String label, int index, String[] options, String defaultValue, boolean enabled, boolean visible);

    DocumentStringSetting addStringSetting(String label, int index, String defaultValue, boolean enabled, boolean visible);

    DocumentColorSetting addColorSetting(String label, int index, Color2 defaultColor, boolean enabled, boolean visible);

    DocumentBooleanSetting addBooleanSetting(String label, int index, boolean defaultValue, boolean enabled, boolean visible);

    int getSettingCount();

    DocumentSetting getSetting(int index);

    /** Removes the setting from the category. */
    void onEvent(DocumentSetting setting);
}
