package com.drarovan.extensions.importer.als.elements;

import com.drarovan.extension.api.project.timeline.NoteClip;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import unnamed.LiveSetXmlHandler;

/**
 * The notes of one key of a MIDI clip (a KeyTrack element): the key they are played on (MidiKey),
 * which comes after the notes; once the element closes, each note becomes a note of the clip, its
 * velocity (0 to 127 in the set) a fraction of the highest.
 */
public class KeyTrack extends XmlElement
{
    public KeyTrack(LiveSetXmlHandler ash, NoteClip clip)
    {
        super(ash);
        this.clip = clip;
    }

    @Override
    public void onStartElement(String name, Attributes attrs) throws IOException
    {
        super.onStartElement(name, attrs);
        if (name.equalsIgnoreCase("MidiKey"))
        {
            midiKey = readInt(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("Notes/MidiNoteEvent"))
        {
            notes.add(new double[] {readTime(attrs, "Time"), readTime(attrs, "Duration"), readDouble(attrs, "Velocity")});
        }
    }

    @Override
    public void onClose() throws IOException
    {
        super.onClose();
        for (final double[] note : notes)
        {
            clip.getContent().getNoteTimeline().addEvent(
                getFactory().createInstrumentNote(midiKey, 0, note[0], note[1], note[2] / 127.0, 0.0));
        }
    }

    public int getMidiKey()
    {
        return midiKey;
    }

    private final NoteClip clip;
    private final List<double[]> notes = new ArrayList<>();
    private int midiKey;
}
