package com.drarovan.extension.api.project.timeline;

/**
 * What is played after a slice when the slice is longer than its source.
 */
public enum WarpTailMode
{
    NONE,
    PINGPONG,
    GRAIN
}
