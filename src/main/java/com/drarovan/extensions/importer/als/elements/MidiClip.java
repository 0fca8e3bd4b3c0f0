package com.drarovan.extensions.importer.als.elements;

import com.drarovan.extension.api.project.timeline.NoteClip;

import java.io.IOException;

import org.xml.sax.Attributes;

import unnamed.LiveSetXmlHandler;

/**
 * A MIDI clip of a track's sequencer, read into a note clip: its span, as any clip's, and its notes,
 * one key track (KeyTrack) for each key played.
 */
public class MidiClip extends Clip
{
    public MidiClip(LiveSetXmlHandler ash, NoteClip parent)
    {
        super(ash, parent);
    }

    @Override
    public void onStartElement(String name, Attributes attrs) throws IOException
    {
        super.onStartElement(name, attrs);
        if (name.equalsIgnoreCase("Notes/KeyTracks/KeyTrack"))
        {
            getHandler().pushElement(new KeyTrack(getHandler(), (NoteClip) getClip()));
        }
    }
}
