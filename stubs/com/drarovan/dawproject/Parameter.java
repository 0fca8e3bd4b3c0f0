/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
package com.drarovan.dawproject;

/**
 * A value of a device, channel or transport that automation can target.
 */
public class Parameter extends Referenceable
{
    /** The plugin's own parameter number, for plugin parameters. */
    public Integer parameterID;
}
