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
 * A track of the project structure. A track with the content type tracks is a folder of nested
 * tracks; a track with a channel plays through that mixer channel.
 */
public class Track extends Lane
{
    public ContentType[] contentType;

    /** False when the track is kept but switched off. */
    public Boolean loaded;

    public Channel channel;

    /** Nested tracks of a folder track. */
    public List<Track> tracks = new ArrayList<>();
}
