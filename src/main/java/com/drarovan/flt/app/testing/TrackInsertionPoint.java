package com.drarovan.flt.app.testing;

import java.util.List;

import unnamed.ChannelTrack;
import unnamed.DeviceEventSink;
import unnamed.TrackKind;

/**
 * A place in a project's track list: before the track at the index among the root group's tracks
 * of the kind (effect tracks for EFFECT_TRACK, main tracks otherwise). A track moved there leaves
 * the group it was in.
 */
public class TrackInsertionPoint extends AbstractTestObject {

    /**
     * The point in the track list of the project that the tracks belong to.
     */
    public TrackInsertionPoint(final List<TestTrack> tracks, final TrackKind kind, final int index) {
        super(tracks.get(0).getOwner());
        final TestTrack track = tracks.get(0);
        this.group = this.query(() -> track.getProjectOfModel().getRootTrackGroup());
        this.kind = kind;
        this.index = index;
    }

    /**
     * Moves the track to this point.
     */
    public void moveTo(final TestTrack track) {
        this.perform(() -> {
            final ChannelTrack model = track.getTrackObject();
            final DeviceEventSink from = model.getParentGroup();
            if (from != null) {
                if (from.indexOfEffectTrack(model) >= 0) {
                    from.removeEffectTrack(model);
                } else {
                    from.removeTrack(model);
                }
            }
            if (this.kind == TrackKind.EFFECT_TRACK) {
                this.group.addEffectTrack(this.index, model);
            } else {
                this.group.addTrack(this.index, model);
            }
        });
    }

    public TrackKind getKind() {
        return this.kind;
    }

    public int getIndex() {
        return this.index;
    }

    private final DeviceEventSink group;
    private final TrackKind kind;
    private final int index;
}
