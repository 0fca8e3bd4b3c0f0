package com.drarovan.extension.api.project.timeline;

/**
 * How an audio note is stretched to the project tempo.
 */
public enum WarpMode
{
    RAW,
    REPITCH,
    STRETCH,
    SLICE,
    CYCLIC,
    ELASTIQUE,
    ELASTIQUE_PRO
}
