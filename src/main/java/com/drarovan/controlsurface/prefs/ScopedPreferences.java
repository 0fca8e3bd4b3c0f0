/*
 * Preferences bound to a track reference. create takes the scope from the reference, keeps the
 * reference itself and finishes creation; getTrackRef then returns that same reference.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.EngineObject;
import unnamed.TrackRef;

public class ScopedPreferences extends AbstractScopedPreferences implements EngineObject {
    private TrackRef context;
    static final boolean assertionsDisabled = !ScopedPreferences.class.desiredAssertionStatus();

    public static ScopedPreferences create(TrackRef trackRef) {
        ScopedPreferences scopedPreferences = new ScopedPreferences();
        scopedPreferences.initFrom(trackRef);
        scopedPreferences.finishCreation();
        // With assertions on, an object not marked created by finishCreation raises AssertionError
        // instead of being returned.
        if (assertionsDisabled || FloatEnginePreferences.setCodeGenEnabled(scopedPreferences.isCreated())) {
            return scopedPreferences;
        }
        throw new AssertionError();
    }

    protected ScopedPreferences() {
    }

    protected final void initFrom(TrackRef trackRef) {
        // trackRef must be non-null; its scope goes to setScope, and the reference is kept for
        // getTrackRef.
        setScope(trackRef.getScope());
        this.context = trackRef;
    }

    public TrackRef getTrackRef() {
        return this.context;
    }
}
