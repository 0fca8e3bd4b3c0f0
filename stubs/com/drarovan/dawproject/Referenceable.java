/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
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
