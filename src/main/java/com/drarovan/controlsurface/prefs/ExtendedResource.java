/*
 * Provides a factory that builds an ExtendedResource, runs base initialization and then
 * finishInit, and returns the object only once its initialized check passes.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ExtendedInterface;

public class ExtendedResource extends StatementSource implements ExtendedInterface {
    static final boolean assertionsDisabled = (!ExtendedResource.class.desiredAssertionStatus());

    public static ExtendedResource create() {
        ExtendedResource instance = new ExtendedResource();
        instance.initialize();
        instance.finishInit();
        // With assertions enabled, a failed isInitialized check throws AssertionError instead of
        // returning the object.
        if (assertionsDisabled || FloatPreferences.isRamonaCodeGenEnabled(instance.isInitialized())) {
            return instance;
        }
        throw new AssertionError();
    }

    protected ExtendedResource() {
    }

    protected final void initialize() {
        initializeBase();
    }
}
