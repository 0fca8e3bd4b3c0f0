package com.drarovan.extension.api.project.timeline;

/**
 * A time signature such as 3/4, with the rate its ticks are shown at.
 */
public interface TimeSignature
{
    int getNumerator();

    int getDenominator();

    int getTickRate();
}
