package com.drarovan.dawproject.timeline;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays its content timeline stretched so that each warp's content time falls on its time.
 */
public class Warps extends Timeline
{
    public List<Warp> events = new ArrayList<>();

    public Timeline content;

    public TimeUnit contentTimeUnit;
}
