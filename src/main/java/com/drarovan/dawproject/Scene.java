package com.drarovan.dawproject;

import com.drarovan.dawproject.timeline.Timeline;

/**
 * A row of the clip launcher; its content holds one clip slot per track.
 */
public class Scene extends Referenceable
{
    public Timeline content;
}
