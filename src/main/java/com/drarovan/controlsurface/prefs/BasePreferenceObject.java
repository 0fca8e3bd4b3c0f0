package com.drarovan.controlsurface.prefs;

import unnamed.PropertyChangeSource;

/**
 * Base class for preference objects.
 */
public abstract class BasePreferenceObject extends ObservableSetting implements PropertyChangeSource {
    
    /**
     * Constructs a new BasePreferenceObject.
     */
    protected BasePreferenceObject() {
        // Only chains to the superclass constructor.
        super();
    }
    
    /**
     * Disconnects this preference object.
     */
    protected final void releaseResources() {
        // Subclasses call this to disconnect; final so the teardown cannot be overridden.
        disconnect();
    }
}
