package com.drarovan.dawproject;

/**
 * An element of the project file that others can point at by its id, with an optional name, color
 * and comment.
 */
public class Referenceable
{
    /** Unique within one project file; set when the file is written. */
    public String id;

    public String name;

    /** Color as #rrggbb. */
    public String color;

    public String comment;
}
