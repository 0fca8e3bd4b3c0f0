package com.drarovan.flt.device;

import com.drarovan.ramona.core.ModelObject;

/**
 * The plain model object that a descriptor creates as its record when it has no record class of
 * its own: preference records, list elements of the view settings, device state.
 */
public class BackBuffer extends ModelObject {

    public static BackBuffer create() {
        return new BackBuffer();
    }

    /**
     * The last step of a record's create method, after its init: construction ends (see
     * {@link #finishInit()}).
     */
    public void completeSetup() {
        finishInit();
    }
}
