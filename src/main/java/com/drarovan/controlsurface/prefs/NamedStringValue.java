/*
 * A named value that holds a string, built only through create. create runs init, then
 * completeCreation, and then checks that creation is complete.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.Valued;

public class NamedStringValue extends AbstractNamedValue implements Valued {
	static final boolean assertionsDisabled = !NamedStringValue.class.desiredAssertionStatus();

	public static NamedStringValue create(String name, String unit, String value) {
		NamedStringValue v = new NamedStringValue();
		v.init(name, unit, value);
		v.completeCreation();
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(v.isCreationComplete())) {
			throw new AssertionError();
		}
		return v;
	}

	protected NamedStringValue() {
	}

	protected final void init(String name, String unit, String value) {
		super.initNamedValue(name, unit);
		// The name and unit are set before the value.
		this.setValue(value);
	}

	public String getValue() {
		// Reads the inherited field that setValue wrote in init.
		return this.value;
	}

	@Override
	public Object getValueAsObject() {
		// Returns the same string through the untyped accessor.
		return this.getValue();
	}
}
