package com.drarovan.flt.prefs;

import unnamed.ModulationSource2;
import unnamed.NumericValue;

/**
 * A modulation routing of a parameter, as its context menu lists it: the source that modulates,
 * the parameter it modulates and by how much.
 */
public interface Routing
{
    ModulationSource2 getSource();

    Destination getDestination();

    double getAmount();

    /**
     * The parameter a routing modulates; the amount shows in its value format where it has one.
     */
    interface Destination
    {
        boolean hasValueFormat();

        NumericValue getValueFormat();
    }
}
