package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

import unnamed.ItemDescriptor;
import unnamed.StringSetting;

/**
 * Describes the "preferences" class of model objects: the preferences the engine configuration holds.
 */
public class PreferencesType extends ItemDescriptor {
	public static final PreferencesType INSTANCE = new PreferencesType();

	/**
	 * The path of the folder the user moved the installed packages to; none for the default one. The name
	 * and id appear nowhere in the sources; 19818 is one no other member or class uses.
	 */
	final StringSetting packagesHome = new StringSetting("packages_home", 19818, this, null, null, 0, Integer.MAX_VALUE, 0x100);

	private PreferencesType() {
		// The class id is not named anywhere in the sources; 19800 is one no other class uses.
		super("preferences", 19800);
		initialize();
	}

	@Override
	public Class getInstanceClass() {
		return Preferences.class;
	}

	@Override
	protected void collectProperties(final List list) {
		super.collectProperties(list);
		addProperty(packagesHome, list);
	}

	/**
	 * The default preferences: what a preferences file is read into.
	 */
	@Override
	protected ModelObject allocateInstance() {
		return Preferences.createDefault();
	}

	@Override
	public ModelObject newInstance() {
		return allocateInstance();
	}
}
