package com.drarovan.dawproject.timeline;

import java.util.ArrayList;
import java.util.List;

/**
 * A timeline of clips.
 */
public class Clips extends Timeline
{
    public List<Clip> clips = new ArrayList<>();
}
