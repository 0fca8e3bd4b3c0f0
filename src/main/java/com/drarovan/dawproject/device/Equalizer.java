package com.drarovan.dawproject.device;

import com.drarovan.dawproject.RealParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * An equalizer with its bands and input and output gain.
 */
public class Equalizer extends BuiltinDevice
{
    public List<EqBand> bands = new ArrayList<>();

    public RealParameter inputGain;

    public RealParameter outputGain;
}
