package com.drarovan.controlsurface.prefs;

import unnamed.BooleanParameter2;
import unnamed.IntParameter;
import unnamed.ItemDescriptor;
import unnamed.ObjectParameter;
import unnamed.ReferenceStrength;

/**
 * Descriptor of an ObservableSetting: the three values such a setting holds (an owned object
 * value, an int value and a bool value), named after its fields. The sources name no ids for
 * them; 19814 to 19816 are used by no other class.
 */
public class SettingDescriptor extends ItemDescriptor {

	private ObjectParameter objectProperty = null;
	private IntParameter intProperty = null;
	private BooleanParameter2 boolProperty = null;

	protected SettingDescriptor(final String name, final int id) {
		super(name, id);
	}

	/** The owned object value; its class is not described, so the reference is untyped. */
	public ObjectParameter getObjectProperty() {
		if (objectProperty == null) {
			objectProperty = new ObjectParameter("object_value", 19814, this, null, ReferenceStrength.STRONG,
				"objectValue", true, 394);
		}
		return objectProperty;
	}

	public IntParameter getIntProperty() {
		if (intProperty == null) {
			intProperty = new IntParameter("int_value", 19815, this, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
		}
		return intProperty;
	}

	public BooleanParameter2 getBoolProperty() {
		if (boolProperty == null) {
			boolProperty = new BooleanParameter2("bool_value", 19816, this, false, 394);
		}
		return boolProperty;
	}
}
