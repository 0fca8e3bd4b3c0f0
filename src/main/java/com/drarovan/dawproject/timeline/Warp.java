package com.drarovan.dawproject.timeline;

/**
 * Ties a time of the content (contentTime) to a time of the enclosing timeline (time).
 */
public class Warp
{
    public double time;

    public double contentTime;
}
