package com.drarovan.dawproject.timeline;

import java.util.ArrayList;
import java.util.List;

/**
 * Timelines that play at the same time, such as the lanes of the arrangement.
 */
public class Lanes extends Timeline
{
    public List<Timeline> lanes = new ArrayList<>();
}
