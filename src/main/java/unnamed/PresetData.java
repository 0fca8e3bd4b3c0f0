package unnamed;

/**
 * The data a preset type makes for a new preset.
 */
public interface PresetData {
}
