package com.drarovan.dawproject;

/**
 * The unit of a real parameter or of automation points.
 */
public enum Unit
{
    linear,
    normalized,
    percent,
    decibel,
    hertz,
    semitones,
    seconds,
    beats,
    bpm
}
