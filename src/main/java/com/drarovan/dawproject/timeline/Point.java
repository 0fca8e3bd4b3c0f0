package com.drarovan.dawproject.timeline;

/**
 * An automation point at a time.
 */
public class Point
{
    public Double time;
}
