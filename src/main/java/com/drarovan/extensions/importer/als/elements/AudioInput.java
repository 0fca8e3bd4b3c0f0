package com.drarovan.extensions.importer.als.elements;

import com.drarovan.extension.api.project.routing.AudioSource;
import com.drarovan.extension.api.project.track.Track;

import unnamed.LiveSetXmlHandler;

/**
 * The audio input routing of a track, as the target text of the set, for example
 * "AudioIn/Track.12/PostFxOut" for the output of track 12.
 */
class AudioInput
{
    AudioInput(String target)
    {
        this.target = target;
    }

    /**
     * False when the track takes no input.
     */
    boolean hasSource()
    {
        return target != null && !target.equals("AudioIn/None");
    }

    /**
     * The source the target names when it is another track (its pre or post fader audio); null for
     * inputs of the audio interface, which the project API can't select.
     */
    AudioSource toAudioSource(LiveSetXmlHandler handler)
    {
        final String[] parts = target.split("/");
        if (parts.length < 2 || !parts[1].startsWith(TRACK_PREFIX))
        {
            return null;
        }
        final Track track = handler.getMasterTrack(Integer.parseInt(parts[1].substring(TRACK_PREFIX.length())));
        if (track == null)
        {
            return null;
        }
        return parts.length > 2 && parts[2].equals("PreFxOut") ? track.preFader() : track.postFader();
    }

    private static final String TRACK_PREFIX = "Track.";

    private final String target;
}
