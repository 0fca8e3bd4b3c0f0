package com.drarovan.flt.document.api.document;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.extension.api.project.Factory;
import com.drarovan.extension.api.project.parameter.Unit;
import com.drarovan.extension.api.project.track.Track;
import com.drarovan.flt.app.PlainApplication;

import org.junit.jupiter.api.Test;

import unnamed.ChannelTrack;
import unnamed.Project2;

class ApiTrackMixerTest {
    @Test
    void anImportedTracksVolumeIsSetOnItsFader() throws Exception {
        // The extension API changes the document on the application's event thread, as in the program.
        final PlainApplication application = PlainApplication.create();
        final Thread events = new Thread(application::runApplication);
        events.start();
        final Project2 project = Project2.createNamed("Song");
        final ApiProject apiProject = new ApiProject(project);
        final Track track;
        try {
            // As the AAF importer sets up each track it makes.
            final Factory factory = apiProject.getFactory();
            track = factory.createAudioTrack();
            track.mixer().getVolume().setValue(-6.0, Unit.DECIBEL);
            apiProject.getTrackGroup().addMainTrack(track);
        } finally {
            apiProject.dispose();
            application.quit();
            events.join();
        }

        final ChannelTrack channel = (ChannelTrack) project.getTracks(true).get(0);
        assertEquals(-6.0, channel.getChannelStrip().getVolume().getValue());
        assertEquals(-6.0, track.mixer().getVolume().getValue());
    }
}
