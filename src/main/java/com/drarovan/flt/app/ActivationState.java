package com.drarovan.flt.app;

import java.util.ArrayList;
import java.util.List;

import unnamed.BoolValue;
import unnamed.ObservableHolder;
import unnamed.ParameterValue;

/**
 * The activation of the licence as the panels follow it: the name of the licence, whether a demo
 * is available and valid, whether the trial is valid, whether there is no licence and whether
 * there was one. Until the licence manager reports otherwise there is no licence and nothing is
 * valid. Each change of it runs the listeners, in the order they were added.
 */
public final class ActivationState
{
    private final ObservableHolder licenceName = new ObservableHolder();
    private final BoolValue demoAvailable = new BoolValue(false);
    private final BoolValue demoValid = new BoolValue(false);
    private final BoolValue trialValid = new BoolValue(false);
    private final BoolValue noLicence = new BoolValue(true);
    private final BoolValue wasLicensed = new BoolValue(false);
    private final List<Runnable> listeners = new ArrayList<>();

    public ActivationState()
    {
        final ParameterValue<Object> relay = event -> fireChanged();
        this.licenceName.addListener(relay);
        this.demoAvailable.addListener(relay);
        this.demoValid.addListener(relay);
        this.trialValid.addListener(relay);
        this.noLicence.addListener(relay);
        this.wasLicensed.addListener(relay);
    }

    /**
     * The name of the licence, a String; null while none is known.
     */
    public ObservableHolder getLicenceName()
    {
        return this.licenceName;
    }

    public BoolValue getDemoAvailable()
    {
        return this.demoAvailable;
    }

    public BoolValue getDemoValid()
    {
        return this.demoValid;
    }

    public BoolValue getTrialValid()
    {
        return this.trialValid;
    }

    public BoolValue getNoLicence()
    {
        return this.noLicence;
    }

    public BoolValue getWasLicensed()
    {
        return this.wasLicensed;
    }

    public void addListener(final Runnable listener)
    {
        this.listeners.add(listener);
    }

    public void removeListener(final Runnable listener)
    {
        this.listeners.remove(listener);
    }

    /**
     * Tells the listeners that the activation changed; a listener may remove itself meanwhile.
     */
    void fireChanged()
    {
        for (final Runnable listener : new ArrayList<>(this.listeners)) {
            listener.run();
        }
    }
}
