/*
 * Gives each kind of stored preferences a descriptor of its own, chained to a parent class through
 * setParentClass. Object creation runs through one hook, createStateBase, so createObject,
 * getSharedObject and createStateView all make the same kind of object. getPreferencesClass runs
 * through getPrefsClass in the same way. Each property accessor looks up the descriptor for the
 * property id with superDescriptorFor and forwards the call there unchanged, so the subclass that
 * knows an id is the one that answers.
 */
package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemDescriptor;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import unnamed.ParameterValue;

/**
 * Describes a class of stored preferences (browser, plug-in management, plug-in parameter
 * preferences and the like). Each such class derives from the parent preferences class, whose
 * members it collects before its own.
 */
public class PreferencesClass extends ItemDescriptor {

	/**
	 * The class every preferences class derives from. Its class id
	 * 782 is one no other class uses.
	 */
	public static final PreferencesClass PARENT_CLASS = new PreferencesClass("preferences", 782);

	/**
	 * The name and id go unchanged to ItemDescriptor; PARENT_CLASS passes "preferences" and 782.
	 */
	protected PreferencesClass(final String name, final int id) {
		super(name, id);
	}

	protected void setParentClass(final PreferencesClass parent) {
		// Registers the parent with ItemDescriptor as the super descriptor; this class keeps no
		// reference of its own to it.
		setSuperDescriptor(parent);
	}

	/**
	 * Adds the members of the parent classes to the list; subclasses add theirs after them.
	 */
	protected void collectFields(final List fields) {
		// Adds no members of its own, so a subclass that calls this first gets the parent members
		// ahead of the ones it appends.
		super.collectFields(fields);
	}

	protected void addPreferences(final List list) {
		// Hands the list to ItemDescriptor untouched, so the order of entries is decided there.
		super.addPreferences(list);
	}

	protected void registerProperties(final List list) {
		// Fills the list through collectProperties, so a subclass that overrides collectProperties
		// also changes what this registers.
		collectProperties(list);
	}

	/** The members list that a subclass's registerProperties() fills. */
	protected final List baseProperties = new ArrayList();

	public void completeInitialization() {
		// A public route to the protected finishInitialization hook of ItemDescriptor.
		finishInitialization();
	}

	public void postInit() {
		// A public route to the protected postInitialize hook.
		postInitialize();
	}

	/** Collects the members, as initialize() does. */
	public void initPreferences() {
		// A public route to initialize, which is the call that collects the members.
		initialize();
	}

	/** Adds a preference to the list of members, once. */
	protected final void addPreference(final unnamed.ItemFactory member, final List list) {
		addProperty(member, list);
	}

	/** The class of the stored preferences objects of this kind. */
	public Class getPrefsClass() {
		// Calls ItemDescriptor's version directly rather than the override below; otherwise
		// getPreferencesClass and getPrefsClass would call each other without end.
		return super.getPreferencesClass();
	}

	@Override
	public Class getPreferencesClass() {
		// Because the answer comes from getPrefsClass, overriding that one method changes the
		// class both methods report.
		return getPrefsClass();
	}

	/** A new, empty preferences object of this kind. */
	protected ModelObject createStateBase() {
		// Calls ItemDescriptor.createObject directly for the same reason: going through the
		// override would make createObject and createStateBase call each other.
		return super.createObject();
	}

	@Override
	protected ModelObject createObject() {
		// Overriding createStateBase alone therefore changes the objects from createObject,
		// getSharedObject and createStateView alike.
		return createStateBase();
	}

	/** The preferences object all users of this kind share, made on first use. */
	public ModelObject getSharedObject() {
		// The first call makes the object and every later call returns that same instance; no
		// shown code resets the field.
		if (sharedObject == null) {
			sharedObject = createStateBase();
		}
		return sharedObject;
	}

	/**
	 * Stays null until the first call to getSharedObject.
	 */
	private ModelObject sharedObject;

	/** The preferences object that views of this kind show: a new one, as createStateBase makes it. */
	public ModelObject createStateView() {
		// Unlike getSharedObject, this keeps no result, so each call runs createStateBase again.
		return createStateBase();
	}

	// Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

	protected void applyMarkerProperty(final com.drarovan.ramona.core.Res item, final int id, final unnamed.ActionRef action) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).applyMarkerProperty(item, id, action);
	}

	/**
	 * Like every forwarder below, this asks superDescriptorFor for the PreferencesClass that owns
	 * the id, casts the result, and calls the same method there with the same arguments. A
	 * subclass that owns the id overrides the method to handle it.
	 */
	public void applyReferenceProperty(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding object) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).applyReferenceProperty(item, id, object);
	}

	/**
	 * The item and id pass through unchanged; what clearing means is up to the descriptor that
	 * answers.
	 */
	protected void clearListProperty(final com.drarovan.ramona.core.Res item, final int id) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).clearListProperty(item, id);
	}

	public void forwardObjectProperty(final com.drarovan.ramona.core.Res item, final int id, final unnamed.ParameterValue value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).forwardObjectProperty(item, id, value);
	}

	public int getCountProperty(final com.drarovan.ramona.core.Res item, final int id) {
		// Returns the count from the answering descriptor as it is.
		return ((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).getCountProperty(item, id);
	}

	public com.drarovan.ramona.core.ModelObject getElementAt(final com.drarovan.ramona.core.Res item, final int id, final int index) {
		// The index passes through unchanged, so the answering descriptor decides which index
		// values are valid.
		return ((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).getElementAt(item, id, index);
	}

	public com.drarovan.ramona.core.ModelObject getElementProperty(final com.drarovan.ramona.core.Res item, final int id) {
		// Returns the element object from the answering descriptor as it is.
		return ((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).getElementProperty(item, id);
	}

	/**
	 * The index and the initial flag are both forwarded unchanged.
	 */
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

	/**
	 * The store and set variants for object, reference and boolean values are separate methods,
	 * and each forwards only to the same-named method.
	 */
	public void storeObjectProperty(final com.drarovan.ramona.core.Res item, final int id, final unnamed.ParameterValue value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).storeObjectProperty(item, id, value);
	}

	protected void storeReferenceProperty(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.NamedBinding object) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).storeReferenceProperty(item, id, object);
	}

	public void setReferenceProperty(final com.drarovan.ramona.core.Res item, final int id, final NamedBinding value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).setReferenceProperty(item, id, value);
	}

	public void setObjectProperty(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).setObjectProperty(item, id, value);
	}

	/**
	 * There are three initIntField overloads, taking a ModelObject, a Res or a
	 * BasePreferenceObject item. Java picks one from the argument's static type at compile time.
	 */
	protected void initIntField(final ModelObject item, final int id, final int value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).initIntField(item, id, value);
	}

	public void removeIntFieldListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).removeIntFieldListener(item, id, value);
	}

	public void addIntFieldListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).addIntFieldListener(item, id, value);
	}

	/**
	 * The Res forms of the int and boolean field methods here have BasePreferenceObject twins
	 * further down. Both forward in the same way.
	 */
	public void changeIntField(final com.drarovan.ramona.core.Res item, final int id, final int value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).changeIntField(item, id, value);
	}

	protected void initIntField(final com.drarovan.ramona.core.Res item, final int id, final int value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).initIntField(item, id, value);
	}

	public void removeBooleanFieldListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).removeBooleanFieldListener(item, id, value);
	}

	public void addBooleanFieldListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).addBooleanFieldListener(item, id, value);
	}

	public void changeBooleanField(final com.drarovan.ramona.core.Res item, final int id, final boolean value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).changeBooleanField(item, id, value);
	}

	/**
	 * This is the BasePreferenceObject form of the boolean listener removal. Which overload runs
	 * depends on the declared type of the item passed.
	 */
	public void removeBooleanFieldListener(final BasePreferenceObject item, final int id, final ParameterValue value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).removeBooleanFieldListener(item, id, value);
	}

	public void addBooleanFieldListener(final BasePreferenceObject item, final int id, final ParameterValue value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).addBooleanFieldListener(item, id, value);
	}

	public void changeBooleanField(final BasePreferenceObject item, final int id, final boolean value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).changeBooleanField(item, id, value);
	}

	/**
	 * This setter and getBooleanField reach the same answering descriptor for a given id.
	 */
	public void setBooleanField(final BasePreferenceObject item, final int id, final boolean value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).setBooleanField(item, id, value);
	}

	public boolean getBooleanField(final BasePreferenceObject item, final int id) {
		// Returns the boolean from the answering descriptor unchanged.
		return ((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).getBooleanField(item, id);
	}

	protected void initBooleanField(final BasePreferenceObject item, final int id, final boolean value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).initBooleanField(item, id, value);
	}

	public void removeIntFieldListener(final BasePreferenceObject item, final int id, final ParameterValue value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).removeIntFieldListener(item, id, value);
	}

	public void addIntFieldListener(final BasePreferenceObject item, final int id, final ParameterValue value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).addIntFieldListener(item, id, value);
	}

	public void changeIntField(final BasePreferenceObject item, final int id, final int value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).changeIntField(item, id, value);
	}

	/**
	 * The three methods taking a ModelObject item forward the int or reference value as given.
	 */
	public void setIntOption(final ModelObject item, final int id, final int value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).setIntOption(item, id, value);
	}

	public void setReference(final ModelObject item, final int id, final ParameterValue value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).setReference(item, id, value);
	}

	public void setReferenceOption(final ModelObject item, final int id, final ParameterValue value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).setReferenceOption(item, id, value);
	}

	/**
	 * The value is forwarded unchanged, so any range check on it happens in the answering
	 * descriptor.
	 */
	public void setIntField(final BasePreferenceObject item, final int id, final int value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).setIntField(item, id, value);
	}

	public int getIntField(final BasePreferenceObject item, final int id) {
		// Returns the int from the answering descriptor unchanged.
		return ((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).getIntField(item, id);
	}

	/**
	 * This is the BasePreferenceObject overload of initIntField, the last of its three forms.
	 */
	protected void initIntField(final BasePreferenceObject item, final int id, final int value) {
		((PreferencesClass) superDescriptorFor(id, PreferencesClass.class)).initIntField(item, id, value);
	}
}
