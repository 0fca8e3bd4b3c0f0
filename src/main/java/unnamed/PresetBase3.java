package unnamed;

/**
 * Something that can be kept as a preset and copied from it.
 */
public interface PresetBase3 {
	com.drarovan.controlsurface.prefs.PreferenceItem getPreferenceItem();

	com.drarovan.ramona.core.ModelObject getModel();

	/**
	 * The number of the preset the item is kept as.
	 */
	int getPresetNumber();
}
