package com.drarovan.controlsurface.prefs;

import java.util.List;

import unnamed.ItemDescriptor;
import unnamed.StringSetting;

/**
 * Describes the "mono_port_info" class: the saved place of the port a mono bus channel is
 * connected to (see MonoPortInfoTarget).
 */
public class MonoPortInfoType extends ItemDescriptor {
	public static final MonoPortInfoType INSTANCE = new MonoPortInfoType();

	/**
	 * The same descriptor, under the name the setting values report it by.
	 */
	public static final MonoPortInfoType DEFAULT = INSTANCE;

	private static StringSetting labelParam;
	private static StringSetting descriptionParam;
	private static StringSetting tooltipParam;

	private MonoPortInfoType() {
		// 745 is a class id no other class uses.
		super("mono_port_info", 745);
	}

	@Override
	protected void collectProperties(final List list) {
		super.collectProperties(list);
		addProperty(getLabelParam(), list);
		addProperty(getDescriptionParam(), list);
		addProperty(getTooltipParam(), list);
	}

	// The member ids 15003 to 15005 are ones nothing else
	// uses.
	public StringSetting getLabelParam() {
		if (labelParam == null) {
			labelParam = new StringSetting("label", 15003, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
		}
		return labelParam;
	}

	public StringSetting getDescriptionParam() {
		if (descriptionParam == null) {
			descriptionParam = new StringSetting("description", 15004, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
		}
		return descriptionParam;
	}

	public StringSetting getTooltipParam() {
		if (tooltipParam == null) {
			tooltipParam = new StringSetting("tooltip", 15005, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
		}
		return tooltipParam;
	}

	public Class getModelClass() {
		return MonoPortInfoTarget.class;
	}

	public boolean isEngineObject() {
		return false;
	}
}
