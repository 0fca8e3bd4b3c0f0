package com.drarovan.extension.api.project.track;

import com.drarovan.extension.api.project.mixer.Mixer;
import com.drarovan.extension.api.project.routing.AudioDestination;
import com.drarovan.extension.api.project.routing.DestinationSelector;
import com.drarovan.extension.api.project.routing.NoteDestination;
import com.drarovan.extension.api.project.routing.NoteSource;
import com.drarovan.extension.api.project.routing.SourceSelector;
import com.drarovan.extension.api.project.routing.TrackAudioSource;
import com.drarovan.extension.api.project.timeline.ClipSlot;
import com.drarovan.extension.api.project.timeline.ClipTimeline;

/**
 * A single track of a project with its timeline, launcher slots, routing and mixer.
 */
public interface Track extends TrackOrTrackGroup
{
    TrackType getTrackType();

    void setTitle(String title);

    /**
     * The arranger timeline of the track.
     */
    ClipTimeline clipTimeline();

    /**
     * The launcher slot at the given index; slots up to the index are added when missing.
     */
    ClipSlot clipSlot(int slotIndex);

    /**
     * Volume, pan, mute and sends of the track.
     */
    Mixer mixer();

    SourceSelector sourceSelector();

    DestinationSelector destinationSelector();

    AudioDestination audioDestination();

    NoteDestination noteDestination();

    TrackAudioSource preFader();

    TrackAudioSource postFader();

    NoteSource postFxNotes();

    void setMonitorMode(MonitorMode mode);
}
