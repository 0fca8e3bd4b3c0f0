package com.drarovan.flt.app;

import java.util.ArrayList;
import java.util.List;

/**
 * The application's cue bus, the bus file previews are heard on: the sources routed to it, which
 * a reset lets go of.
 */
public class CueBus
{
    private final List<Object> sources = new ArrayList<>();

    public void addSource(final Object source)
    {
        this.sources.add(source);
    }

    public void removeSource(final Object source)
    {
        this.sources.remove(source);
    }

    public List<Object> getSources()
    {
        return this.sources;
    }

    /**
     * Lets go of every source routed to the bus.
     */
    public void reset()
    {
        this.sources.clear();
    }
}
