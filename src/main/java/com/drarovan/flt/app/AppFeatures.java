package com.drarovan.flt.app;

import com.drarovan.ramona.core.ObjectValue;

import unnamed.KeyHandle;

/**
 * The features the application offers, each as a value that controls bind their visibility to.
 * Listeners of a value hear of each change of it. A feature of the edition is not offered until the
 * edition says so: nothing here turns it on.
 */
public final class AppFeatures
{
    private final ObjectValue compingAvailable = new ObjectValue(Boolean.FALSE);

    /**
     * Whether comping is offered, as a value a button's visibility binds to.
     */
    public KeyHandle compingAvailable()
    {
        return this.compingAvailable;
    }

    /**
     * Offers comping or takes it away.
     */
    public void setCompingAvailable(final boolean available)
    {
        this.compingAvailable.setValue(Boolean.valueOf(available));
    }
}
