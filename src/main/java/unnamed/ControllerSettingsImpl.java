package unnamed;

/**
 * Controller settings that take part in matching: {@link ControllerSettings#matches} compares
 * another settings object's flags, curve, label, title and description only when it is one of these.
 */
public class ControllerSettingsImpl extends ControllerSettings implements SettingsBase {

    protected ControllerSettingsImpl() {
    }
}
