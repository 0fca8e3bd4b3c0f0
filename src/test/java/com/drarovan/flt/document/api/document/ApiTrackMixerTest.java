/*
 * Checks that a volume set through the extension API on a new audio track reaches the fader of the
 * project's channel strip. The program is started in a temporary home, and the project is made on
 * its thread. An ApiProject wraps the project while its factory makes the track, the volume is set
 * and the track is added. The wrapper is disposed and the program ended in finally blocks, and
 * only then is the project read.
 */
package com.drarovan.flt.document.api.document;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.extension.api.project.Factory;
import com.drarovan.extension.api.project.parameter.Unit;
import com.drarovan.extension.api.project.track.Track;
import com.drarovan.flt.app.MainApplication;
import com.drarovan.flt.app.ProgramStart;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ChannelTrack;
import unnamed.Project2;

class ApiTrackMixerTest {
    @Test
    void anImportedTracksVolumeIsSetOnItsFader(@TempDir final File home) throws Exception {
        // The extension API changes the document on the event thread of the program, started
        // behind the licence step.
        final MainApplication application = ProgramStart.start(home);
        final Project2 project;
        final Track track;
        try {
            project = ProgramStart.call(application, () -> Project2.createNamed("Song"));
            final ApiProject apiProject = new ApiProject(project);
            try {
                // As the AAF importer sets up each track it makes.
                final Factory factory = apiProject.getFactory();
                track = factory.createAudioTrack();
                // The -6 dB is set while the track is still outside the project; addMainTrack
                // comes after it.
                track.mixer().getVolume().setValue(-6.0, Unit.DECIBEL);
                apiProject.getTrackGroup().addMainTrack(track);
            } finally {
                apiProject.dispose();
            }
        } finally {
            ProgramStart.end(application);
        }

        final ChannelTrack channel = (ChannelTrack) project.getTracks(true).get(0);
        // The first assertion reads the value on the project's own channel track, and the second
        // reads it back through the API track.
        assertEquals(-6.0, channel.getChannelStrip().getVolume().getValue());
        assertEquals(-6.0, track.mixer().getVolume().getValue());
    }
}
