/*
 * Shared base of ApiTrack and ApiTrackGroup over an AbstractTrack, adding asTrack, which wraps the
 * node's asTrackNode result as an ApiTrack.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.track.Track;
import com.drarovan.extension.api.project.track.TrackOrTrackGroup;

import unnamed.AbstractTrack;

public class ApiTrackOrTrackGroup extends ApiChannel implements TrackOrTrackGroup {

    public ApiTrackOrTrackGroup(AbstractTrack target) {
        super(target);
    }

    @Override
    public Track asTrack() {
        return wrap(((AbstractTrack) getTarget()).asTrackNode(), ApiTrack.class);
    }
}
