package com.drarovan.extension.api.project.track;

import com.drarovan.extension.api.project.DocumentObject;

/**
 * An entry of a track list: a single track or a group of tracks.
 */
public interface TrackOrTrackGroup extends DocumentObject
{
    /**
     * This entry as a track, or null when it is a group.
     */
    Track asTrack();
}
