package com.drarovan.controlsurface.prefs;

/**
 * A stored preference holding a label and a string value.
 */
public class StringPreference extends StringParameterBase {

	public static StringPreference create(final String label, final String value) {
		final StringPreference preference = new StringPreference();
		preference.init(label, value);
		return preference;
	}

	protected StringPreference() {
	}

	@Override
	public StringParameterDescriptor getDescriptor() {
		return StringParameterDescriptor.INSTANCE;
	}

	/**
	 * Each call makes a new duplication session, so repeated calls return separate copies.
	 */
	@Override
	public StringPreference copy() {
		return (StringPreference) new com.drarovan.ramona.core.DuplicationSession().duplicate(this);
	}
}
