package com.drarovan.graphics;

/**
 * How drawing combines with what is already there: SOURCE replaces it, OVER draws on top of it
 * through the source's alpha.
 */
public enum PatternExtend
{
    SOURCE, OVER
}
