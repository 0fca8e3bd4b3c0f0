package com.drarovan.extensions.importer.als.elements;

import java.io.IOException;

import org.xml.sax.Attributes;

import unnamed.LiveSetXmlHandler;

/**
 * The arranger content of a track: its clips and its monitoring setting. Clips are read in time
 * order, so the fade-out of one clip is at hand when the next one crossfades into it.
 */
public class MainSequencer extends XmlElement
{
    public MainSequencer(LiveSetXmlHandler ash, ConcreteTrack track)
    {
        super(ash);
        this.track = track;
    }

    @Override
    public void onStartElement(String name, Attributes attrs) throws IOException
    {
        super.onStartElement(name, attrs);
        if (name.equalsIgnoreCase("Sample/ArrangerAutomation/Events/AudioClip"))
        {
            final com.drarovan.extension.api.project.timeline.AudioClip clip = getFactory().createAudioClip();
            clip.setTime(readTime(attrs, "Time"));
            track.getTrack().clipTimeline().addEvent(clip);
            getHandler().pushElement(new AudioClip(getHandler(), clip, this));
        }
        else if (name.equalsIgnoreCase("ClipTimeable/ArrangerAutomation/Events/MidiClip"))
        {
            final com.drarovan.extension.api.project.timeline.NoteClip clip = getFactory().createNoteClip();
            clip.setTime(readTime(attrs, "Time"));
            track.getTrack().clipTimeline().addEvent(clip);
            getHandler().pushElement(new MidiClip(getHandler(), clip));
        }
        else if (name.equalsIgnoreCase("MonitoringEnum"))
        {
            track.getTrackSettings().setMonitorMode(readInt(attrs, "Value"));
        }
    }

    /**
     * The fade-out of the clip read last, which a crossfading clip after it fades in over.
     */
    public double getCrossfadeTime()
    {
        return lastFadeOut;
    }

    public void registerFadeOut(double fadeOutLength)
    {
        lastFadeOut = fadeOutLength;
    }

    private final ConcreteTrack track;
    private double lastFadeOut;
}
