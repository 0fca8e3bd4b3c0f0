/*
 * Object identified by a UUID that carries an auto-connect flag and notifies registered listeners
 * when the flag is applied. create assigns the UUID before completeInit and expects the object to
 * be initialized afterwards.
 */
package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.ParameterValue;
import unnamed.UuidEntity;

public class UuidObject extends IdentifiedObject implements UuidEntity {

    /** Whether the controller these settings belong to is connected on its own (should_auto_connect). */
    boolean autoConnect;
    private final List<ParameterValue> autoConnectListeners = new ArrayList<>();

    public static UuidObject create(final UUID uuid) {
        final UuidObject newObj = new UuidObject();
        newObj.setUuid(uuid);

        newObj.completeInit();

        assert FloatPreferences.isRamonaCodeGenEnabled(newObj.isInitialized());

        return newObj;
    }

    protected UuidObject() {

    }

    protected final void setUuid(final UUID uuid) {
        this.assignUuid(uuid);
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    /**
     * Notifies only on a real change, while applyAutoConnect notifies even when the value is the
     * same.
     */
    public void setAutoConnect(final boolean value) {
        if (autoConnect != value) {
            applyAutoConnect(value);
        }
    }

    /**
     * Takes the value and tells the auto-connect listeners.
     */
    public void applyAutoConnect(final boolean value) {
        autoConnect = value;
        // Iterates over a copy, so a listener may add or remove listeners while being notified
        // without a ConcurrentModificationException.
        for (final ParameterValue listener : new ArrayList<>(autoConnectListeners)) {
            listener.eventOccurred(this);
        }
    }

    /**
     * Registers an auto-connect listener and setObjectValue removes one; duplicates are kept, so a
     * listener added twice is called twice.
     */
    public void setObject(final ParameterValue listener) {
        autoConnectListeners.add(listener);
    }

    public void setObjectValue(final ParameterValue listener) {
        autoConnectListeners.remove(listener);
    }
}
