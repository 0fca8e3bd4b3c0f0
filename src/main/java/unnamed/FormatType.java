package unnamed;

/**
 * The kind of plug-in presets a preset format stores.
 */
public enum FormatType {
	VST2
}
