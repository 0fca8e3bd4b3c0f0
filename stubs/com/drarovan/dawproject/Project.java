/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
package com.drarovan.dawproject;

import java.util.ArrayList;
import java.util.List;

/**
 * The root of a project file: the writing program, transport, track structure, arrangement and
 * scenes.
 */
public class Project
{
    /** Version of the file format. */
    public String version = CURRENT_VERSION;

    public Application application = new Application();

    public Transport transport;

    /** The top level tracks and channels. */
    public List<Lane> structure = new ArrayList<>();

    public Arrangement arrangement;

    public List<Scene> scenes = new ArrayList<>();

    public static final String CURRENT_VERSION = "1.0";
}
