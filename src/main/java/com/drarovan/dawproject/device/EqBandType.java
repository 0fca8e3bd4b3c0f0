package com.drarovan.dawproject.device;

/**
 * The filter shape of an equalizer band.
 */
public enum EqBandType
{
    highPass,
    lowPass,
    bandPass,
    highShelf,
    lowShelf,
    bell,
    notch
}
