package com.drarovan.dawproject.timeline;

import com.drarovan.dawproject.Referenceable;

/**
 * A named cue marker.
 */
public class Marker extends Referenceable
{
    public double time;
}
