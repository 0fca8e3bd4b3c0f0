package com.drarovan.dawproject;

/**
 * An element of the project's track structure: a track or a mixer channel.
 */
public class Lane extends Referenceable
{
}
