package com.drarovan.controlsurface.prefs;

import java.util.List;

import unnamed.ItemDescriptor;
import unnamed.StringSetting;

/**
 * Describes the "string_parameter" class: a model object holding a name and a string value, both
 * empty when made.
 */
public class StringParameterDescriptor extends ItemDescriptor {
	public static final StringParameterDescriptor INSTANCE = new StringParameterDescriptor();

	private static StringSetting nameField;
	private static StringSetting valueField;

	private StringParameterDescriptor() {
		// The class and member ids 785, 15001 and 15002
		// are ones nothing else uses.
		super("string_parameter", 785);
	}

	@Override
	protected void collectProperties(final List list) {
		super.collectProperties(list);
		addProperty(getNameField(), list);
		addProperty(getValueField(), list);
	}

	public StringSetting getNameField() {
		if (nameField == null) {
			nameField = new StringSetting("name", 15001, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
		}
		return nameField;
	}

	public StringSetting getValueField() {
		if (valueField == null) {
			valueField = new StringSetting("value", 15002, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
		}
		return valueField;
	}

	@Override
	public Class getInstanceClass() {
		return StringParameterBase.class;
	}
}
