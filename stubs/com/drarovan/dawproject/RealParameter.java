/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
package com.drarovan.dawproject;

/**
 * A parameter with a real value within min and max, in a unit.
 */
public class RealParameter extends Parameter
{
    public Double value;

    public Unit unit;

    public Double min;

    public Double max;
}
