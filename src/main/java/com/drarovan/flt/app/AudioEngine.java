package com.drarovan.flt.app;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.IntegerProperty;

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
    private IntegerProperty resolution;
    private final PreviewOutput previewOutput = new PreviewOutput();

    public int getEngineIndex()
    {
        return this.engineIndex;
    }

    public void setEngineIndex(final int engineIndex)
    {
        this.engineIndex = engineIndex;
    }

    /**
     * The output the file previews play through.
     */
    public PreviewOutput getPreviewOutput()
    {
        return this.previewOutput;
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

    /**
     * Resets the audio: the engine goes back to the stored setup, and the listeners are told.
     */
    public void resetAudio()
    {
        this.setup = null;
        reconfigure(null);
    }

    public void addReconfigureListener(final ParameterValue listener)
    {
        this.reconfigureListeners.add(listener);
    }

    public void removeReconfigureListener(final ParameterValue listener)
    {
        this.reconfigureListeners.remove(listener);
    }

    /**
     * The number of fraction digits the engine's values are shown with; null until one is set,
     * which leaves the locale's default.
     */
    public IntegerProperty getResolution()
    {
        return this.resolution;
    }

    public void setResolution(final IntegerProperty resolution)
    {
        this.resolution = resolution;
    }
}
