package com.drarovan.flt.app.testing;

import unnamed.AbstractTrack;
import unnamed.ChannelTrack;
import unnamed.DeviceEventSink;

/**
 * Test wrapper for a track or a track group: what both can do.
 */
public abstract class TestTrackOrTrackGroup extends TestModelObject {

    protected TestTrackOrTrackGroup(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }

    /**
     * The track object of the model: the track itself, or the group's own channel.
     */
    protected abstract ChannelTrack getTrackModel();

    public void delete() {
        this.perform(() -> getTrackModel().delete());
    }

    /**
     * A copy of the track or group, put into its group directly after it.
     */
    public TestTrackOrTrackGroup duplicate() {
        return (TestTrackOrTrackGroup) this.getWrapper(() -> {
            final AbstractTrack track = (AbstractTrack) this.model;
            final DeviceEventSink group = (DeviceEventSink) track.getParent();
            final AbstractTrack copy = (AbstractTrack) track.duplicate();
            group.addTrack(group.indexOfTrack(track) + 1, copy);
            return copy;
        }, getClass());
    }

    public TestDeviceChain getDeviceChain() {
        return (TestDeviceChain) this.getWrapper(() -> getTrackModel().getDeviceChain(), TestDeviceChain.class);
    }

    public void select() {
        this.perform(() -> getTrackModel().select());
    }
}
