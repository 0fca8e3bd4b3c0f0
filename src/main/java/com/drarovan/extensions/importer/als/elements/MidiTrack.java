package com.drarovan.extensions.importer.als.elements;

import com.drarovan.extension.api.project.track.TrackGroup;

import unnamed.LiveSetXmlHandler;

/**
 * A MIDI track of the set: an instrument track, registered under its id as an audio track is.
 */
public class MidiTrack extends AudioOrMidiTrack
{
    public MidiTrack(LiveSetXmlHandler ash, TrackGroup ttg, String id)
    {
        super(ash, ttg, id);
        track = getFactory().createInstrumentTrack();
        ash.registerTrack(track, Integer.parseInt(id));
    }
}
