/*
 * A settings node that holds one boolean setting, false at the start and returned by getProperty.
 */
package unnamed;

public class PropertyHolder extends SettingsNode {

    PropertyHolder(String ordinal, SettingsParent text) {
        super(ordinal, text);
    }

    public BoolSetting getProperty() {
        return enabledProperty;
    }

    private final BoolSetting enabledProperty = new BoolSetting(false);
}
