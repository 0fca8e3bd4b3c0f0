package com.drarovan.flt.app.testing;

import unnamed.ChannelTrack;

/**
 * Test wrapper for {@link ChannelTrack}.
 */
public class TestTrack extends TestTrackOrTrackGroup {

    public TestTrack(final DrarovanStudioTest test, final ChannelTrack model) {
        super(test, model);
    }

    @Override
    protected ChannelTrack getTrackModel() {
        return (ChannelTrack) this.model;
    }

    public ChannelTrack getTrackObject() {
        return (ChannelTrack) this.model;
    }

    public String getName() {
        return this.query(((ChannelTrack) this.model)::getName);
    }

    public void setName(final String name) {
        this.perform(() -> ((ChannelTrack) this.model).setName(name));
    }

    public String getDisplayName() {
        return this.query(((ChannelTrack) this.model)::getDisplayName);
    }

    public TestDeviceChain getDeviceChain() {
        return (TestDeviceChain) this.getWrapper(((ChannelTrack) this.model)::getDeviceChain, TestDeviceChain.class);
    }

    public TestNoteClipEventTimeline getClipTimeline() {
        return (TestNoteClipEventTimeline) this.getWrapper(
                () -> ((ChannelTrack) this.model).getArrangement().getClipTimeline(), TestNoteClipEventTimeline.class);
    }

    /**
     * The clip launcher slot of the scene with the given index.
     */
    public TestMatrixSlot getClipSlot(final int sceneIndex) {
        return (TestMatrixSlot) this.getWrapper(() -> ((ChannelTrack) this.model).getSlot(sceneIndex), TestMatrixSlot.class);
    }

    public TestMatrixSlot getClipLauncherSlot(final int sceneIndex) {
        return getClipSlot(sceneIndex);
    }

    public int getAutomationLaneCount() {
        return this.query(() -> ((ChannelTrack) this.model).getAutomationLanes().size());
    }

    public void arm() {
        setArmed(true);
    }

    public void setArmed(final boolean armed) {
        this.perform(() -> ((ChannelTrack) this.model).setArmed(armed));
    }

    @Override
    public TestTrack duplicate() {
        return (TestTrack) super.duplicate();
    }
}
