package com.drarovan.flt.app;

import java.util.ArrayList;
import java.util.List;

import unnamed.AudioSetup;
import unnamed.ParameterValue;

/**
 * The application's side of the audio engine: the index of the device the engine runs on, the
 * setup it is configured for, and the listeners that carry a reconfiguration out.
 */
public class AudioEngine
{
    private int engineIndex = -1;
    private AudioSetup setup;
    private final List<ParameterValue> reconfigureListeners = new ArrayList<>();

    public int getEngineIndex()
    {
        return this.engineIndex;
    }

    public void setEngineIndex(final int engineIndex)
    {
        this.engineIndex = engineIndex;
    }

    /**
     * The setup the engine was last reconfigured for; null while it runs on the stored one.
     */
    public AudioSetup getSetup()
    {
        return this.setup;
    }

    /**
     * Reconfigures the engine for the setup; null keeps the stored one. The listeners are told
     * with the engine.
     */
    public void reconfigure(final AudioSetup setup)
    {
        if (setup != null) {
            this.setup = setup;
        }
        for (final ParameterValue listener : new ArrayList<>(this.reconfigureListeners)) {
            listener.eventOccurred(this);
        }
    }

    public void addReconfigureListener(final ParameterValue listener)
    {
        this.reconfigureListeners.add(listener);
    }

    public void removeReconfigureListener(final ParameterValue listener)
    {
        this.reconfigureListeners.remove(listener);
    }
}
