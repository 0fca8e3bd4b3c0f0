package com.drarovan.dawproject;

/**
 * A per-note or per-channel expression that automation points can target.
 */
public enum ExpressionType
{
    gain,
    pan,
    transpose,
    timbre,
    formant,
    pressure,
    channelController,
    channelPressure,
    pitchBend
}
