package com.drarovan.flt.app.testing;

import java.io.File;

import unnamed.ChannelTrack;
import unnamed.DeviceEventSink;

/**
 * Test wrapper for {@link DeviceEventSink}, the group that holds tracks.
 */
public class TestTrackGroup extends TestTrackOrTrackGroup {

    public TestTrackGroup(final DrarovanStudioTest test, final DeviceEventSink model) {
        super(test, model);
    }

    @Override
    protected ChannelTrack getTrackModel() {
        return ((DeviceEventSink) this.model).getGroupTrack();
    }

    public int getTrackCount() {
        return this.query(((DeviceEventSink) this.model)::getMainTrackCount);
    }

    public int getChildTrackCount() {
        return this.query(() -> ((DeviceEventSink) this.model).getChildTracks().size());
    }

    /**
     * The group's main track at the index: a track, or a group inside this one.
     */
    public TestTrackOrTrackGroup getTrack(final int index) {
        final Object track = query(() -> ((DeviceEventSink) this.model).getMainTrack(index));
        return (TestTrackOrTrackGroup) wrapIn(track, track instanceof DeviceEventSink ? TestTrackGroup.class : TestTrack.class);
    }

    /**
     * The group's own track, which holds the group's lanes (for the root group, those of the
     * master track: tempo and time signature).
     */
    public TestTrack open() {
        return (TestTrack) this.getWrapper(this::getTrackModel, TestTrack.class);
    }

    public TestTrack getFirstTrack() {
        return (TestTrack) this.getWrapper(() -> ((DeviceEventSink) this.model).getFirstTrack(), TestTrack.class);
    }

    /**
     * Inserts what the file holds into the group, as the tracks from the index on.
     */
    public void insertFile(final File file, final int index, final int sceneIndex) {
        this.perform(() -> ((DeviceEventSink) this.model).insertFile(file, index, sceneIndex));
    }
}
