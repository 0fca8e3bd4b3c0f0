/*
 * Singleton descriptor for a lane properties type. It names the type, parents it on
 * PropertiesDescriptor's parent type, marks it not_engine and creates DefaultPreferences as its
 * single value.
 */
package unnamed;

import java.util.List;

public class ClipNoteLaneProperties extends PropertiesDescriptor implements LanePropertiesType {

	/**
	 * The only instance, since the constructor is private.
	 */
	public static final ClipNoteLaneProperties INSTANCE =
			new ClipNoteLaneProperties();

	private ClipNoteLaneProperties() {
		super("arranger_clip_note_lane_properties", 1777);
	}

	@Override
	public void addSettings() {
		setParentType(PropertiesDescriptor.PARENT_TYPE);
	}

	@Override
	protected void addAllSettings(List list) {
		super.addAllSettings(list);
		// The attribute is set after the parent has added its settings, each time the settings
		// list is built.
		setAttribute("not_engine", Boolean.TRUE);
	}

	@Override
	public void resetSettings() {
		super.resetSettings();
	}

	@Override
	public Class getValueClass() {
		return DefaultPreferences.class;
	}

	protected DefaultPreferences createValue() {
		return new DefaultPreferences();
	}

	@Override
	public boolean isMultiValued() {
		return false;
	}

	@Override
	public String getTypeName() {
		return "properties";
	}


	@Override
	protected com.drarovan.ramona.core.ModelObject createValueObject() {
		return createValue();
	}

}
