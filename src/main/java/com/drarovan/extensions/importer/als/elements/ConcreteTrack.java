package com.drarovan.extensions.importer.als.elements;

import com.drarovan.extension.api.project.track.Track;
import com.drarovan.extension.api.project.track.TrackGroup;

import java.io.IOException;

import org.xml.sax.Attributes;

import unnamed.LiveSetXmlHandler;

/**
 * A track of the set that becomes a project track. Subclasses create the track and register it
 * under its id; once the element closes, configure() applies what was read and the track is added
 * to its group.
 */
public abstract class ConcreteTrack extends XmlElement
{
    public ConcreteTrack(LiveSetXmlHandler ash, TrackGroup ttg, String id)
    {
        super(ash);
        this.trackGroup = ttg;
    }

    @Override
    public void onStartElement(String name, Attributes attrs) throws IOException
    {
        super.onStartElement(name, attrs);
        if (name.equalsIgnoreCase("Name/EffectiveName"))
        {
            track.setTitle(attrs.getValue("Value"));
        }
        else if (name.equalsIgnoreCase("DeviceChain/AudioInputRouting/Target"))
        {
            audioInput = new AudioInput(attrs.getValue("Value"));
        }
        else if (name.equalsIgnoreCase("DeviceChain/MainSequencer"))
        {
            final MainSequencer sequencer = new MainSequencer(getHandler(), this);
            getHandler().pushElement(sequencer);
        }
    }

    @Override
    public void onClose() throws IOException
    {
        super.onClose();
        configure();
    }

    /**
     * Adds the track to its group; subclasses apply their settings before calling this.
     */
    protected void configure()
    {
        trackGroup.addMainTrack(track);
    }

    public Track getTrack()
    {
        return track;
    }

    public TrackSettings getTrackSettings()
    {
        return trackSettings;
    }

    protected Track track;
    protected AudioInput audioInput;

    private final TrackGroup trackGroup;
    private final TrackSettings trackSettings = new TrackSettings();
}
