package unnamed;

/**
 * The controls a settings page edits its settings with.
 */
public final class SettingControls {
    private SettingControls() {
    }

    /** A check box showing and setting the boolean setting, labelled with its name. */
    public static CheckBox checkboxFor(final SettingProperty setting) {
        return CheckBox.create(Strings.localize(setting.getName()), setting);
    }
}
