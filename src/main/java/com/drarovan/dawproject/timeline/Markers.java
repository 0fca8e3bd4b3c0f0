package com.drarovan.dawproject.timeline;

import java.util.ArrayList;
import java.util.List;

/**
 * A timeline of cue markers.
 */
public class Markers extends Timeline
{
    public List<Marker> markers = new ArrayList<>();
}
