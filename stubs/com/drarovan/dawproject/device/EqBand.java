/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
package com.drarovan.dawproject.device;

import com.drarovan.dawproject.BoolParameter;
import com.drarovan.dawproject.RealParameter;

/**
 * A band of an equalizer.
 */
public class EqBand
{
    public EqBandType type;

    public RealParameter freq;

    public RealParameter gain;

    public RealParameter Q;

    public BoolParameter enabled;

    /** Slope order of pass filters. */
    public Integer order;
}
