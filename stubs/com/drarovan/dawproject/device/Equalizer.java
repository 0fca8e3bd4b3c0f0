/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
package com.drarovan.dawproject.device;

import java.util.ArrayList;
import java.util.List;

/**
 * An equalizer with its bands.
 */
public class Equalizer extends BuiltinDevice
{
    public List<EqBand> bands = new ArrayList<>();
}
