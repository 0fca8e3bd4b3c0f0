package com.drarovan.flt.app;

import java.util.ArrayList;
import java.util.List;

/**
 * The activation of the licence as the panels follow it: each change of it runs the listeners,
 * in the order they were added.
 */
public final class ActivationState
{
    private final List<Runnable> listeners = new ArrayList<>();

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
