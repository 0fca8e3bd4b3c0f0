package com.drarovan.controlsurface.prefs;

import java.util.UUID;

import unnamed.UuidEntity;

/**
 * Identified object created with a fixed UUID, set before completeInit.
 */
public class UuidObject extends IdentifiedObject implements UuidEntity {

    public static UuidObject create(final UUID uuid) {
        final UuidObject newObj = new UuidObject();
        newObj.setUuid(uuid);

        newObj.completeInit();

        // The object must be fully initialized before it is returned.
        assert FloatPreferences.isRamonaCodeGenEnabled(newObj.isInitialized());

        return newObj;
    }

    protected UuidObject() {

    }

    protected final void setUuid(final UUID uuid) {
        this.assignUuid(uuid);
    }
}
