/*
 * Presents a DeviceEventSink as a track group, listing its main tracks, effect tracks and master
 * track as API wrappers and letting callers add tracks. Added tracks are unwrapped to their
 * document nodes and inserted one at a time through modify.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.track.Track;
import com.drarovan.extension.api.project.track.TrackGroup;
import com.drarovan.extension.api.project.track.TrackOrTrackGroup;

import java.util.Collections;
import java.util.List;

import unnamed.AbstractTrack;
import unnamed.ChannelTrack;
import unnamed.DeviceEventSink;

public class ApiTrackGroup extends ApiTrackOrTrackGroup implements TrackGroup {


    public ApiTrackGroup(DeviceEventSink target) {
        super(target);
    }

    @Override
    public void addMainTrack(TrackOrTrackGroup channel) {
        modify(() -> {
            // The argument has to be an ApiTrackOrTrackGroup; any other TrackOrTrackGroup
            // implementation fails this cast with a ClassCastException inside modify.
            AbstractTrack track = (AbstractTrack) ((ApiTrackOrTrackGroup) channel).getTarget();
            DeviceEventSink target = (DeviceEventSink) getTarget();
            // The track is placed at whatever getInsertPosition returns at the moment modify runs
            // the lambda.
            target.addTracks(Collections.singletonList(track), target.getInsertPosition(), false, null);
        });
    }

    @Override
    public void addEffectTrack(Track track) {
        modify(() -> {
            ChannelTrack target = (ChannelTrack) ((ApiTrack) track).getTarget();
            DeviceEventSink self = (DeviceEventSink) getTarget();
            // Effect tracks go in at their own insert position, kept apart from the main track
            // list's position.
            self.addEffectTracks(Collections.singletonList(target), self.getEffectInsertPosition(), false, null);
        });
    }

    @Override
    public List mainTracks() {
        return wrapList(((DeviceEventSink) getTarget()).getMainTrackNodes(), ApiTrackOrTrackGroup.class);
    }

    @Override
    public List effectTracks() {
        return wrapList(((DeviceEventSink) getTarget()).getEffectTrackNodes(), ApiTrack.class);
    }

    @Override
    public Track masterTrack() {
        return wrap(((DeviceEventSink) getTarget()).getMasterTrackNode(), ApiTrack.class);
    }
}
