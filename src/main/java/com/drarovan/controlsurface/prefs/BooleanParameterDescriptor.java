package com.drarovan.controlsurface.prefs;

import java.util.List;

import unnamed.BooleanParameter2;
import unnamed.ItemDescriptor;

/**
 * Describes the "boolean_parameter" class: a model object holding one boolean value, false when
 * made (BooleanParameterBase's value field).
 */
public class BooleanParameterDescriptor extends ItemDescriptor {
	public static final BooleanParameterDescriptor INSTANCE = new BooleanParameterDescriptor();

	private static BooleanParameter2 valueField;

	private BooleanParameterDescriptor() {
		// The class and member ids 784 and 15000 are ones
		// nothing else uses.
		super("boolean_parameter", 784);
	}

	@Override
	protected void collectProperties(final List list) {
		super.collectProperties(list);
		addProperty(getValueField(), list);
	}

	public BooleanParameter2 getValueField() {
		if (valueField == null) {
			valueField = new BooleanParameter2("value", 15000, INSTANCE, false, 394);
		}
		return valueField;
	}

	@Override
	public Class getInstanceClass() {
		return BooleanParameterBase.class;
	}
}
