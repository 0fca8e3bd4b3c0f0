package com.drarovan.extensions.importer.als.elements;

import java.io.IOException;

import org.xml.sax.Attributes;

import unnamed.LiveSetXmlHandler;

/**
 * The notes of one key of a MIDI clip (a KeyTrack element): the key they are played on (MidiKey).
 */
public class KeyTrack extends XmlElement
{
    public KeyTrack(LiveSetXmlHandler ash)
    {
        super(ash);
    }

    @Override
    public void onStartElement(String name, Attributes attrs) throws IOException
    {
        super.onStartElement(name, attrs);
        if (name.equalsIgnoreCase("MidiKey"))
        {
            midiKey = readInt(attrs, "Value");
        }
    }

    public int getMidiKey()
    {
        return midiKey;
    }

    private int midiKey;
}
