package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ListSetting;
import unnamed.ObjectParameter;

/**
 * Definition of one kind of device: its name and id, the fields it declares and the class of the
 * devices it makes. Every definition registers its fields, those of the superclass first, into a
 * scope; the default scope is the list shared by all device definitions.
 */
public abstract class DeviceDefinition extends ItemDescriptor {

    /** The fields of all device definitions registered through {@link #registerFields()}. */
    public static final List DEFAULT_SCOPE = Collections.synchronizedList(new ArrayList());

    private boolean initialized;

    protected DeviceDefinition(final String name, final int id) {
        super(name, id);
    }

    /** Registers this definition's fields into the default scope. */
    public void registerFields() {
        registerFields(DEFAULT_SCOPE);
    }

    /**
     * Registers the fields every device has; subclasses call this first and then register their
     * own.
     */
    protected void registerFields(final List scope) {
        registerField(getAuxiliaryDevices(), scope);
        registerField(getPlaybackAuxiliaryDevices(), scope);
        registerField(getDisplaySettings(), scope);
    }

    protected final void registerField(final ItemFactory field, final List scope) {
        synchronized (scope) {
            if (!scope.contains(field)) {
                scope.add(field);
            }
        }
    }

    /** Registers the fields once, before the first device of this kind is made. */
    public void initialize() {
        if (!initialized) {
            initialized = true;
            registerFields();
        }
    }

    /** The class of the devices this definition makes. */
    public abstract Class getObjectClass();

    /** Whether devices of this kind can be made from the definition. */
    public boolean isInstantiable() {
        return getObjectClass() != null;
    }

    /** Whether the engine runs devices of this kind. */
    public boolean isEngineDevice() {
        return true;
    }

    /** The kind of thing this definition describes, as the browser and presets name it. */
    public abstract String getKind();

    /** The devices a device of this kind holds as auxiliary devices. */
    public abstract ListSetting getAuxiliaryDevices();

    /** The auxiliary devices used only for playback. */
    public abstract ListSetting getPlaybackAuxiliaryDevices();

    /** The field holding the display settings of a device of this kind. */
    public abstract ObjectParameter getDisplaySettings();

    // Property dispatchers answered by subclasses for the ids they know; any other id is an error.

    protected void addIntObserver(final com.drarovan.ramona.core.Res item, final int id, final unnamed.ParameterValue value) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    protected void addSignalObserver(final com.drarovan.ramona.core.Res item, final int id, final unnamed.ParameterValue value) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    protected void addStringObserver(final com.drarovan.ramona.core.Res item, final int id, final unnamed.ParameterValue value) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    protected void assignInt(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    protected void assignString(final com.drarovan.ramona.core.Res item, final int id, final String value) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    protected Object createSignalEvent(final com.drarovan.ramona.core.Res item, final int id, final Object[] arguments) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    protected void fireSignal(final com.drarovan.ramona.core.Res item, final int id, final Object value) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    public int getInt(final com.drarovan.ramona.core.Res item, final int id) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    public String getString(final com.drarovan.ramona.core.Res item, final int id) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    protected void removeIntObserver(final com.drarovan.ramona.core.Res item, final int id, final unnamed.ParameterValue value) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    protected void removeSignalObserver(final com.drarovan.ramona.core.Res item, final int id, final unnamed.ParameterValue value) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    protected void removeStringObserver(final com.drarovan.ramona.core.Res item, final int id, final unnamed.ParameterValue value) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    protected void setInt(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    protected void setString(final com.drarovan.ramona.core.Res item, final int id, final String value) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    public void updateString(final com.drarovan.ramona.core.Res item, final int id, final String value) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    protected void addListObserver(final com.drarovan.ramona.core.Res item, final int id, final unnamed.ActionRef action) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    protected void removeListObserver(final com.drarovan.ramona.core.Res item, final int id, final unnamed.ActionRef action) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    protected void assignList(final com.drarovan.ramona.core.Res item, final int id, final List list) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    protected void clearList(final com.drarovan.ramona.core.Res item, final int id) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    public List getList(final com.drarovan.ramona.core.Res item, final int id) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    public int getListSize(final com.drarovan.ramona.core.Res item, final int id) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    public com.drarovan.ramona.core.ModelObject getListElement(final com.drarovan.ramona.core.Res item, final int id, final int index) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    public int indexOf(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject child) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    protected void insertElement(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject child, final int index) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }

    protected void removeElement(final com.drarovan.ramona.core.Res item, final int id, final com.drarovan.ramona.core.ModelObject child, final int index, final boolean dispose) {
        throw new IllegalArgumentException(getName() + " has no property " + id);
    }
}
