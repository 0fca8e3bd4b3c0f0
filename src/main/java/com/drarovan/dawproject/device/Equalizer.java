package com.drarovan.dawproject.device;

import java.util.ArrayList;
import java.util.List;

/**
 * An equalizer with its bands.
 */
public class Equalizer extends BuiltinDevice
{
    public List<EqBand> bands = new ArrayList<>();
}
