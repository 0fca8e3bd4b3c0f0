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
