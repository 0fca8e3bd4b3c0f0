package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor
 * (AbstractFloatParameter): a float value. It has no id of its own, so it registers
 * with id 0, and the value takes 19969, which no other class uses.
 */
public class FloatSettings extends AudioParameterKind {
    public static final FloatSettings INSTANCE = new FloatSettings();

    private FloatParam settingsType;

    private FloatSettings() {
        super("float_settings", 0);
    }

    /** The float value the parameters of this kind hold. */
    public FloatParam getSettingsType() {
        if (settingsType == null) {
            settingsType = new FloatParam("value", 19969, this, 2.0f, 0x100, null, null);
        }
        return settingsType;
    }
}
