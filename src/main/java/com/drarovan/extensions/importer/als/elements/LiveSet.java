package com.drarovan.extensions.importer.als.elements;

import com.drarovan.extension.api.project.parameter.Unit;

import java.io.IOException;

import org.xml.sax.Attributes;

import unnamed.LiveSetXmlHandler;

/**
 * The root element of a set: its audio and MIDI tracks go into the project's root group, and the master
 * track's tempo becomes the project tempo.
 */
public class LiveSet extends XmlElement
{
    public LiveSet(LiveSetXmlHandler ash)
    {
        super(ash);
    }

    @Override
    public void onStartElement(String name, Attributes attrs) throws IOException
    {
        super.onStartElement(name, attrs);
        if (name.equalsIgnoreCase("Tracks/AudioTrack"))
        {
            getHandler().pushElement(new AudioTrack(getHandler(), getHandler().getTrackGroupById(-1),
                attrs.getValue("Id")));
        }
        else if (name.equalsIgnoreCase("Tracks/MidiTrack"))
        {
            getHandler().pushElement(new MidiTrack(getHandler(), getHandler().getTrackGroupById(-1),
                attrs.getValue("Id")));
        }
        else if (name.equalsIgnoreCase("MasterTrack/DeviceChain/Mixer/Tempo/Manual"))
        {
            getHandler().getProject().getTransport().getTempo().setValue(readDouble(attrs, "Value"), Unit.BPM);
        }
    }
}
