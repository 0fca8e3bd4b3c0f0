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
