package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.Resource;

import unnamed.Color2;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ModelValueType;
import unnamed.ParameterValue;

/**
 * Describes the "control_surface_setting" class, the base of the settings a controller script
 * declares (string, number, color and signal settings). The subclasses collect their members into
 * the one list that all of them share.
 * <p>
 * A subclass answers the ids of the members it declares and hands every other id to the methods
 * below, which keep the value in the setting object itself (see ItemDescriptor) and tell the
 * value listeners of the member; the raw setter stores without telling. An action or child id
 * that no setting declares is an error.
 */
public class AbstractSettingDefinition extends ItemDescriptor {

	/**
	 * The member list the setting descriptors share, under the names the subclasses use.
	 */
	public static final List BASE_SETTINGS = new ArrayList();
	public static final List SETTING_MEMBERS = BASE_SETTINGS;
	public static final List defaults = BASE_SETTINGS;
	public static final List DEFAULT_VALUES = BASE_SETTINGS;

	public static final AbstractSettingDefinition INSTANCE = new AbstractSettingDefinition("control_surface_setting", 1340);

	protected AbstractSettingDefinition(final String name, final int id) {
		super(name, id);
	}

	/**
	 * Adds the members of the base settings to the list; subclasses add theirs after them.
	 */
	protected void addSettings(final List list) {
		super.addSettings(list);
	}

	protected final void addToList(final ItemFactory member, final List list) {
		addProperty(member, list);
	}

	/**
	 * Marks the described class with the flag (for example "not_engine").
	 */
	protected void addFlag(final String key, final Object value) {
		setAttribute(key, value);
	}

	protected void populate(final List list) {
		super.populate(list);
	}

	protected void initialize(final List list) {
		super.initialize(list);
	}

	/**
	 * The type of the values an action returns when it hands out a setting of this kind.
	 */
	public ModelValueType getReturnType() {
		return new ModelValueType(this);
	}

	/**
	 * Runs once the descriptor is made: it is then complete.
	 */
	public void afterCreate() {
		finishInitialization();
	}

	/**
	 * The class of the setting objects described here.
	 */
	public Class getValueType() {
		return getInstanceClass();
	}

	public boolean isEditable() {
		return !isReadOnly();
	}

	// ---- members kept in the setting object

	private static Res asRes(final Object object) {
		return (Res) object;
	}

	private static void listen(final Res object, final int id, final ParameterValue listener) {
		object.getObject().getValueListeners(id).add(listener);
	}

	private static void unlisten(final Res object, final int id, final ParameterValue listener) {
		object.getObject().getValueListeners(id).remove(listener);
	}

	public String getStringValue(final PreferenceObject object, final int id) {
		return getStringValue((Res) object, id);
	}

	protected void setStringValue(final PreferenceObject object, final int id, final String value) {
		setStringValue((Res) object, id, value);
	}

	public String getStringAttribute(final PreferenceObject object, final int id) {
		return getStringValue((Res) object, id);
	}

	protected void setStringAttribute(final PreferenceObject object, final int id, final String value) {
		setStringValue((Res) object, id, value);
	}

	public String getStringAttribute(final Resource object, final int id) {
		return getStringValue(object, id);
	}

	protected void setStringAttribute(final Resource object, final int id, final String value) {
		setStringValue(object, id, value);
	}

	public String getStringAttribute(final Res object, final int id) {
		return getStringValue(object, id);
	}

	protected void setStringAttribute(final Res object, final int id, final String value) {
		setStringValue(object, id, value);
	}

	public double getDoubleAttribute(final Resource object, final int id) {
		return getDoubleValue(object, id);
	}

	public double getDoubleAttribute(final Res object, final int id) {
		return getDoubleValue(object, id);
	}

	public void setDoubleAttribute(final Resource object, final int id, final double value) {
		setDoubleValue(object, id, value);
	}

	public void setDoubleAttribute(final Res object, final int id, final double value) {
		setDoubleValue(object, id, value);
	}

	/**
	 * A setting value is a resource both ways; it takes this form.
	 */
	public void setDoubleAttribute(final com.drarovan.ramona.core.ModelObject object, final int id, final double value) {
		setDoubleValue(object, id, value);
	}

	protected void applyDoubleAttribute(final Resource object, final int id, final double value) {
		setDoubleValue(object, id, value);
	}

	protected void applyDoubleAttribute(final Res object, final int id, final double value) {
		setDoubleValue(object, id, value);
	}

	public void setDoubleAttributeRaw(final Resource object, final int id, final double value) {
		object.getObject().setMemberValue(id, value);
	}

	public void setDoubleAttributeRaw(final Res object, final int id, final double value) {
		object.getObject().setMemberValue(id, value);
	}

	public void addAttributeListener(final Resource object, final int id, final ParameterValue listener) {
		listen(object, id, listener);
	}

	public void addAttributeListener(final Res object, final int id, final ParameterValue listener) {
		listen(object, id, listener);
	}

	public void removeAttributeListener(final Resource object, final int id, final ParameterValue listener) {
		unlisten(object, id, listener);
	}

	public void removeAttributeListener(final Res object, final int id, final ParameterValue listener) {
		unlisten(object, id, listener);
	}

	public Color2 getFieldValue(final Resource object, final int id) {
		return (Color2) getObjectValue(object, id);
	}

	protected void setFieldValue(final Resource object, final int id, final Color2 value) {
		setObjectValue(object, id, value);
	}

	protected void setFieldValue(final Res object, final int id, final Color2 value) {
		setObjectValue(object, id, value);
	}

	public void applyFieldValue(final Resource object, final int id, final Color2 value) {
		setObjectValue(object, id, value);
	}

	public void applyFieldValue(final Res object, final int id, final Color2 value) {
		setObjectValue(object, id, value);
	}

	public void writeColor(final Resource object, final int id, final Color2 value) {
		setObjectValue(object, id, value);
	}

	public void writeColor(final Res object, final int id, final Color2 value) {
		setObjectValue(object, id, value);
	}

	public void addFieldListener(final Resource object, final int id, final ParameterValue listener) {
		listen(object, id, listener);
	}

	public void addFieldListener(final Res object, final int id, final ParameterValue listener) {
		listen(object, id, listener);
	}

	public void removeFieldListener(final Resource object, final int id, final ParameterValue listener) {
		unlisten(object, id, listener);
	}

	public void removeFieldListener(final Res object, final int id, final ParameterValue listener) {
		unlisten(object, id, listener);
	}

	public String getStringField(final SettingObject object, final int id) {
		return getStringValue(asRes(object), id);
	}

	protected void setStringField(final SettingObject object, final int id, final String value) {
		setStringValue(asRes(object), id, value);
	}

	public void setStringProperty(final SettingObject object, final int id, final String value) {
		setStringValue(asRes(object), id, value);
	}

	public void assignStringProperty(final SettingObject object, final int id, final String value) {
		setStringValue(asRes(object), id, value);
	}

	public void attachParameterValue(final SettingObject object, final int id, final ParameterValue listener) {
		listen(asRes(object), id, listener);
	}

	public void attachParameterValue(final Res object, final int id, final ParameterValue listener) {
		listen(object, id, listener);
	}

	public void detachParameterValue(final SettingObject object, final int id, final ParameterValue listener) {
		unlisten(asRes(object), id, listener);
	}

	public void detachParameterValue(final Res object, final int id, final ParameterValue listener) {
		unlisten(object, id, listener);
	}

	public String getResStringProperty(final Res object, final int id) {
		return getStringValue(object, id);
	}

	protected void setResStringProperty(final Res object, final int id, final String value) {
		setStringValue(object, id, value);
	}

	protected void setResValue(final Res object, final int id, final Object value) {
		setObjectValue(object, id, value);
	}

	/**
	 * Removes the listener; setResEventValue adds one (the subclasses pair the names so).
	 */
	protected void setResEventProperty(final Res object, final int id, final ParameterValue listener) {
		unlisten(object, id, listener);
	}

	protected void setResEventValue(final Res object, final int id, final ParameterValue listener) {
		listen(object, id, listener);
	}

	// ---- actions and children

	public Object invokeResAction(final Res object, final int id, final List arguments) {
		throw new IllegalArgumentException(getName() + " has no action " + id);
	}

	protected Object createResPingMessage(final Res object, final int id, final Object[] arguments) {
		throw new IllegalArgumentException(getName() + " has no child " + id);
	}
}
