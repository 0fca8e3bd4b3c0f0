package com.drarovan.controlsurface.prefs;

import unnamed.TrackSendTargetListener;

/**
 * Told when the value a port preference is switched with changes: a checked value switches the
 * port on (AbstractPreference.onValueChanged).
 */
public interface PortValueObserver
{
    void onValueChanged(TrackSendTargetListener value);
}
