package com.drarovan.controlsurface.prefs;

import java.util.List;

import unnamed.ItemDescriptor;

/**
 * Describes a class of stored preferences (browser, plug-in management, plug-in parameter
 * preferences and the like). Each such class derives from the parent preferences class, whose
 * members it collects before its own.
 */
public class PreferencesClass extends ItemDescriptor {

	/**
	 * The class every preferences class derives from. Its class id is not named anywhere in the
	 * sources; 782 is one no other class uses.
	 */
	public static final PreferencesClass PARENT_CLASS = new PreferencesClass("preferences", 782);

	protected PreferencesClass(final String name, final int id) {
		super(name, id);
	}

	protected void setParentClass(final PreferencesClass parent) {
		setSuperDescriptor(parent);
	}

	/**
	 * Adds the members of the parent classes to the list; subclasses add theirs after them.
	 */
	protected void collectFields(final List fields) {
		collectProperties(fields);
	}

	protected void addPreferences(final List list) {
		collectProperties(list);
	}

	protected void registerProperties(final List list) {
		collectProperties(list);
	}

	public void completeInitialization() {
		finishInitialization();
	}

	public void postInit() {
		postInitialize();
	}
}
