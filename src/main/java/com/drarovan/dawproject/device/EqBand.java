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
