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

	// Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

	protected void applyMarkerProperty(final com.drarovan.ramona.core.Res item, final int id, final unnamed.ActionRef action) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).applyMarkerProperty(item, id, action);
	}

	public void applyReferenceProperty(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding object) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).applyReferenceProperty(item, id, object);
	}

	protected void clearListProperty(final com.drarovan.ramona.core.Res item, final int id) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).clearListProperty(item, id);
	}

	public void forwardObjectProperty(final com.drarovan.ramona.core.Res item, final int id, final unnamed.ParameterValue value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).forwardObjectProperty(item, id, value);
	}

	public int getCountProperty(final com.drarovan.ramona.core.Res item, final int id) {
		return ((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).getCountProperty(item, id);
	}

	public com.drarovan.ramona.core.ModelObject getElementAt(final com.drarovan.ramona.core.Res item, final int id, final int index) {
		return ((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).getElementAt(item, id, index);
	}

	public com.drarovan.ramona.core.ModelObject getElementProperty(final com.drarovan.ramona.core.Res item, final int id) {
		return ((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).getElementProperty(item, id);
	}

	protected void insertElementFlagged(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject object, final int index, final boolean initial) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).insertElementFlagged(item, id, object, index, initial);
	}

	protected void setElementProperty(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject object) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).setElementProperty(item, id, object);
	}

	protected void setMarkerProperty(final com.drarovan.ramona.core.Res item, final int id, final unnamed.ActionRef action) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).setMarkerProperty(item, id, action);
	}

	protected void storeBooleanProperty(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).storeBooleanProperty(item, id, value);
	}

	public void storeObjectProperty(final com.drarovan.ramona.core.Res item, final int id, final unnamed.ParameterValue value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).storeObjectProperty(item, id, value);
	}

	protected void storeReferenceProperty(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding object) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).storeReferenceProperty(item, id, object);
	}
}
