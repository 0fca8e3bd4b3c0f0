package com.drarovan.dawproject;

/**
 * An element of the project file that others can point at by its id, with an optional name and
 * color.
 */
public class Referenceable
{
    /** Unique within one project file; numbered as elements are created. */
    public String id;

    public String name;

    /** Color as #rrggbb. */
    public String color;

    public Referenceable()
    {
        id = "id" + nextID++;
    }

    /**
     * Restarts the numbering of ids, so that writing the same project twice gives the same ids.
     */
    public static void resetID()
    {
        nextID = 0;
    }

    private static int nextID = 0;
}
