/*
 * Configuration shared by audio and MIDI tracks, adding monitor-mode handling on top of the common
 * track setup.
 */
package com.drarovan.extensions.importer.als.elements;

import com.drarovan.extension.api.project.track.MonitorMode;
import com.drarovan.extension.api.project.track.TrackGroup;

import unnamed.LiveSetXmlHandler;

public class AudioOrMidiTrack extends ConcreteTrack
{
    public AudioOrMidiTrack(LiveSetXmlHandler ash, TrackGroup ttg, String id)
    {
        super(ash, ttg, id);
    }

    @Override
    protected void configure()
    {
        super.configure();
        final int monitorMode = getTrackSettings().getMonitorMode();

        final MonitorMode[] values = MonitorMode.values();
        // The stored integer is used as an index into MonitorMode.values(), so 0 selects the first
        // constant. Out-of-range values leave the track's mode untouched.
        if (monitorMode >= 0 && monitorMode < values.length)
        {
            getTrack().setMonitorMode(values[monitorMode]);
        }
    }
}
