/*
 * Wraps an AbstractStereoDevice, such as a track's pre- or post-fader tap, as a TrackAudioSource
 * with no added behaviour.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.routing.TrackAudioSource;

import unnamed.AbstractStereoDevice;

public class ApiTrackAudioSource extends ApiAudioSource implements TrackAudioSource {

    public ApiTrackAudioSource(AbstractStereoDevice target) {
        super(target);
    }
}
