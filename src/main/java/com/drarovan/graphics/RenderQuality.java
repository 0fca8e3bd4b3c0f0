package com.drarovan.graphics;

/**
 * Quality level chosen through setRenderQuality on a drawing context.
 */
public enum RenderQuality
{
    DEFAULT,
    OFF,
    GOOD,
    BEST,
}
