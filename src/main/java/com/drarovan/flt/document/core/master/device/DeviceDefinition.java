package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ItemFactory;
import unnamed.ListSetting;
import unnamed.ObjectParameter;

/**
 * Definition of one kind of device: its name and id, the fields it declares and the class of the
 * devices it makes. Every definition registers its fields, those of the superclass first, into a
 * scope; the default scope is the list shared by all device definitions.
 */
public abstract class DeviceDefinition extends ItemFactory {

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
        if (!scope.contains(field)) {
            scope.add(field);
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
}
