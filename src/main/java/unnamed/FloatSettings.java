package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor those of its properties, so they all register with id 0.
 */
public class FloatSettings extends AudioParameterKind {
    public static final FloatSettings INSTANCE = new FloatSettings();

    private FloatParam valueParam;

    private FloatSettings() {
        super("float_settings", 0);
    }

    /** The parameter's value. */
    public FloatParam getSettingsType() {
        if (valueParam == null) {
            valueParam = new FloatParam("value", 0, this, 0.0f, 0, null, null);
        }
        return valueParam;
    }
}
