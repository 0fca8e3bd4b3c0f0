package com.drarovan.flt.app.testing;

import unnamed.ChannelTrack;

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

    public TestTrackOrTrackGroup duplicate() {
        return (TestTrackOrTrackGroup) this.getWrapper(() -> getTrackModel().duplicate(), getClass());
    }

    public void select() {
        this.perform(() -> getTrackModel().select());
    }
}
