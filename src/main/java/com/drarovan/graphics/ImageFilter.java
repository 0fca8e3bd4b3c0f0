/*
 * Filter choices passed to drawImageFiltered when a bitmap is drawn.
 */
package com.drarovan.graphics;

public enum ImageFilter
{
    FAST,
    GOOD,
    BEST,
    NEAREST,
    BILINEAR,
    GAUSSIAN
}
