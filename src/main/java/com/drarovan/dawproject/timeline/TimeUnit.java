package com.drarovan.dawproject.timeline;

/**
 * Whether times in a timeline are in beats or in seconds.
 */
public enum TimeUnit
{
    beats,
    seconds
}
