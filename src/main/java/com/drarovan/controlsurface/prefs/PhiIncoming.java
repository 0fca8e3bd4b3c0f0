package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import unnamed.ItemDescriptor;
import unnamed.ModulationSource;

/**
 * Describes the "phi_incoming" section of the preferences. The preferences module adds it and takes it
 * through its load, resolve and activate passes. The sources name nothing else of it.
 */
public class PhiIncoming extends ItemDescriptor {
	public static final PhiIncoming INSTANCE = new PhiIncoming();

	private PhiIncoming() {
		// 19790 is a class id no other class uses.
		super("phi_incoming", 19790);
	}

	/**
	 * Lets a subtype give its own name and id; ContentBrowserPreferences describes its section so.
	 */
	protected PhiIncoming(final String name, final int id) {
		super(name, id);
	}

	/**
	 * The list a section's settings are collected into when its defaults are set up.
	 */
	public static final List DEFAULT_SETTINGS = new ArrayList();

	/**
	 * Sections are not global unless they say otherwise.
	 */
	public boolean isGlobal() {
		return false;
	}

	/**
	 * True for a section whose values are read back from the preferences file; none is unless it
	 * says so.
	 */
	public boolean loadFromPreferences() {
		return false;
	}

	/**
	 * The step that finishes a section once its settings are collected, under the name sections
	 * override it by.
	 */
	public void flush() {
		finish();
	}

	public Class getSettingsClass() {
		return getInstanceClass();
	}

	/**
	 * A new settings object of this section, holding its values.
	 */
	public ModelObject createValueHolder() {
		return createObject();
	}

	protected ModelObject createResValueHolder() {
		return createObject();
	}

	// Per-id access to a section's values; a subtype answers the ids of its own settings and hands
	// every other id here, where the value is kept in the settings object (see ItemDescriptor).

	public void setBooleanGeneric(final CodeGenContext item, final int id, final boolean value) {
		setBooleanValue((Res) item, id, value);
	}

	public void storeBooleanGeneric(final CodeGenContext item, final int id, final boolean value) {
		setBooleanValue((Res) item, id, value);
	}

	protected void putBooleanGeneric(final CodeGenContext item, final int id, final boolean value) {
		setBooleanValue((Res) item, id, value);
	}

	public boolean loadBooleanGeneric(final CodeGenContext item, final int id) {
		return getBooleanValue((Res) item, id);
	}

	public void setObjectGeneric(final CodeGenContext item, final int id, final ModulationSource value) {
		setObjectValue((Res) item, id, value);
	}

	public void storeObjectGeneric(final CodeGenContext item, final int id, final ModulationSource value) {
		setObjectValue((Res) item, id, value);
	}

	public void setResBoolean(final Res item, final int id, final boolean value) {
		setBooleanValue(item, id, value);
	}

	public void storeResBoolean(final Res item, final int id, final boolean value) {
		setBooleanValue(item, id, value);
	}

	protected void putResBoolean(final Res item, final int id, final boolean value) {
		setBooleanValue(item, id, value);
	}

	public boolean loadResBoolean(final Res item, final int id) {
		return getBooleanValue(item, id);
	}

	public void setResDouble(final Res item, final int id, final double value) {
		setDoubleValue(item, id, value);
	}

	public void storeResDouble(final Res item, final int id, final double value) {
		setDoubleValue(item, id, value);
	}

	protected void putResDouble(final Res item, final int id, final double value) {
		setDoubleValue(item, id, value);
	}

	public double loadResDouble(final Res item, final int id) {
		return getDoubleValue(item, id);
	}

	public void setResObject(final Res item, final int id, final ModulationSource value) {
		setObjectValue(item, id, value);
	}

	public void storeResObject(final Res item, final int id, final ModulationSource value) {
		setObjectValue(item, id, value);
	}

	public void putResObject(final Res item, final int id, final ModulationSource value) {
		setObjectValue(item, id, value);
	}

	public void writeResObject(final Res item, final int id, final ModulationSource value) {
		setObjectValue(item, id, value);
	}
}
