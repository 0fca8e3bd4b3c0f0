/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
package com.drarovan.dawproject;

/**
 * The descriptive text of a project, stored beside the project in its archive.
 */
public class MetaData
{
    public String title;

    public String artist;

    public String album;

    public String originalArtist;

    public String songwriter;

    public String producer;

    public String year;

    public String genre;

    public String copyright;

    public String comment;
}
