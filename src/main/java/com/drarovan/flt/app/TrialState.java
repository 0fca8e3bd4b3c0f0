package com.drarovan.flt.app;

import java.util.ArrayList;
import java.util.List;

import unnamed.BoolValue;
import unnamed.ObservableHolder;
import unnamed.ParameterValue;

/**
 * The state of the trial as the trial status widget shows it: its status, whether the licence
 * service is reachable, the days left, and whether a trial can be started or is running. Each
 * change of the state runs the listeners, in the order they were added.
 */
public final class TrialState
{
    private final ObservableHolder status = new ObservableHolder();
    private final BoolValue online = new BoolValue(false);
    private final ObservableHolder daysLeft = new ObservableHolder();
    private final BoolValue trialAvailable = new BoolValue(false);
    private final BoolValue trialRunning = new BoolValue(false);
    private final List<Runnable> listeners = new ArrayList<>();

    public TrialState()
    {
        final ParameterValue<Object> relay = event -> fireChanged();
        this.status.addListener(relay);
        this.online.addListener(relay);
        this.daysLeft.addListener(relay);
        this.trialAvailable.addListener(relay);
        this.trialRunning.addListener(relay);
    }

    /**
     * The status of the trial, a TrialStatus; null while none is known.
     */
    public ObservableHolder getStatus()
    {
        return this.status;
    }

    public BoolValue getOnline()
    {
        return this.online;
    }

    /**
     * The whole days the trial has left, an Integer; null while no trial runs.
     */
    public ObservableHolder getDaysLeft()
    {
        return this.daysLeft;
    }

    public BoolValue getTrialAvailable()
    {
        return this.trialAvailable;
    }

    public BoolValue getTrialRunning()
    {
        return this.trialRunning;
    }

    public void addListener(final Runnable listener)
    {
        this.listeners.add(listener);
    }

    public void removeListener(final Runnable listener)
    {
        this.listeners.remove(listener);
    }

    private void fireChanged()
    {
        for (final Runnable listener : new ArrayList<>(this.listeners)) {
            listener.run();
        }
    }
}
