/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
package com.drarovan.dawproject.timeline;

import java.util.ArrayList;
import java.util.List;

/**
 * A timeline of notes.
 */
public class Notes extends Timeline
{
    public List<Note> notes = new ArrayList<>();
}
