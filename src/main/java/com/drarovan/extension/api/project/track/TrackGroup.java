package com.drarovan.extension.api.project.track;

import java.util.List;

/**
 * A group of tracks with its own effect tracks and master track.
 */
public interface TrackGroup extends TrackOrTrackGroup
{
    /**
     * Appends a track or a nested group to the main tracks.
     */
    void addMainTrack(TrackOrTrackGroup channel);

    /**
     * Appends an effect (return) track.
     */
    void addEffectTrack(Track track);

    List mainTracks();

    List effectTracks();

    Track masterTrack();
}
