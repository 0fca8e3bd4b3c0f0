/*
 * Creates an audio track in the project and registers it with the handler under its numeric id.
 * During configuration, it routes a parsed audio input to the track's source selector.
 */
package com.drarovan.extensions.importer.als.elements;

import com.drarovan.extension.api.project.routing.AudioSource;
import com.drarovan.extension.api.project.track.TrackGroup;

import unnamed.LiveSetXmlHandler;

public class AudioTrack extends AudioOrMidiTrack
{
    public AudioTrack(LiveSetXmlHandler ash, TrackGroup ttg, String id)
    {
        super(ash, ttg, id);
        track = getFactory().createAudioTrack();
        // The id must be a decimal integer; Integer.parseInt throws otherwise.
        ash.registerTrack(track, Integer.parseInt(id));
    }

    @Override
    protected void configure()
    {
        super.configure();
        // The source is set only when the input has a source and converts to a non-null
        // AudioSource.
        if (audioInput != null && audioInput.hasSource())
        {
            final AudioSource input = audioInput.toAudioSource(getHandler());
            if (input != null)
            {
                getTrack().sourceSelector().setSource(input);
            }
        }
    }
}
