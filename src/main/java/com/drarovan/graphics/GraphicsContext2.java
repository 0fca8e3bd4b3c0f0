package com.drarovan.graphics;

/**
 * The graphics context that plot panels draw their curves with.
 */
public abstract class GraphicsContext2 extends GraphicsContext
{
}
