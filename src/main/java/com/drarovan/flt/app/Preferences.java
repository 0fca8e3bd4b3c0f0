package com.drarovan.flt.app;

import unnamed.KeyHandle;

/**
 * The preferences of the application as its panels read them (Application.preferences): the
 * application's AppPreferences.
 */
public interface Preferences
{
    /**
     * Whether new multisamples may be made from the sampler panel, as a value a widget binds to.
     */
    KeyHandle multisampleCreationEnabled();
}
