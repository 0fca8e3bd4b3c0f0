/*
 * Builds a UuidResource through create, which stores the given UUID, then calls finishInit and
 * returns the object once its initialized check passes.
 */
package com.drarovan.controlsurface.prefs;

import java.util.UUID;

import unnamed.UuidInterface;

public class UuidResource extends AbstractUuidObject implements UuidInterface {
    static final boolean assertionsDisabled = (!UuidResource.class.desiredAssertionStatus());

    public static UuidResource create(UUID initialUuid) {
        UuidResource instance = new UuidResource();
        // The UUID is assigned before finishInit runs.
        instance.initUuid(initialUuid);
        instance.finishInit();
        // With assertions on, an uninitialized result throws AssertionError.
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(instance.isInitialized())) {
            return instance;
        }
        throw new AssertionError();
    }

    protected UuidResource() {
    }

    protected final void initUuid(UUID initialUuid) {
        assignUuid(initialUuid);
    }
}
