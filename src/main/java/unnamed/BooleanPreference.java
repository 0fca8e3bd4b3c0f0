package unnamed;

/**
 * A preference or parameter holding a boolean, described by its item descriptor.
 */
public interface BooleanPreference {
	ItemDescriptor getItemDescriptor();

	ItemFactory getKindInfo();

	/**
	 * The descriptor of the bus settings the preference belongs to.
	 */
	ItemDescriptor getAudioBusSettings();

	com.drarovan.controlsurface.prefs.DropEvent getBase();

	com.drarovan.ramona.core.ModelObject getModelObject();
}
