/*
 * Singleton descriptor for AbstractSettingsBinder widgets in the control_surface_editor category,
 * placed under SectionWidgetSpec. It adds nothing through collectProperties. Its one addition is
 * the hardware_section resource parameter returned by getSectionProperty.
 */
package unnamed;

import java.util.List;

public class RelativeHardwareControlSectionWidget extends SectionWidgetSpec implements ElementWidgetSpec, LayoutWidgetSpec {
	public static final RelativeHardwareControlSectionWidget INSTANCE = new RelativeHardwareControlSectionWidget();

	private static FieldDescriptor sectionSetting = null;

	private RelativeHardwareControlSectionWidget() {
		super("relative_hardware_control_section_widget", 4067);
	}

	protected RelativeHardwareControlSectionWidget(final String pName, final int pSerialId) {
		super(pName, pSerialId);
	}

	@Override
	public void init() {
		setParentType(SectionWidgetSpec.INSTANCE);
	}

	@Override
	protected void collectProperties(final List pList) {
		super.collectProperties(pList);
	}

	@Override
	public void postInit() {
		super.postInit();
	}

	@Override
	public Class getObjectClass() {
		return AbstractSettingsBinder.class;
	}

	@Override
	public String getCategory() {
		return "control_surface_editor";
	}

	@Override
	public FieldDescriptor getSectionProperty() {
		if (sectionSetting == null) {
			// Built on first call and cached statically, so any subclass made through the
			// protected constructor shares it, with INSTANCE as its owner.
			sectionSetting = new ResourceParameter("hardware_section", 11856, INSTANCE, "control_surface_editor.relative_hardware_control_section", "hardware_section", false, 264);
		}
		assert Assertions.check(sectionSetting != null);
		return sectionSetting;
	}

}
