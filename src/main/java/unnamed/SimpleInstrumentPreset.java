package unnamed;

/**
 * The preset provider of the device panel's note clip selection (DevicePanelSelection): a simple
 * instrument preset, a new one for each selection, made by create.
 */
public class SimpleInstrumentPreset implements PresetProvider {
    public static SimpleInstrumentPreset create() {
        return new SimpleInstrumentPreset();
    }

    protected SimpleInstrumentPreset() {
    }
}
