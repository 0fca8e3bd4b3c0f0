/*
 * Presents a ChannelTrack through the API's Track interface. Most methods take one part of the
 * track, such as its arrangement timeline, routing selectors, fader taps or note output port, and
 * return it wrapped in the matching Api class, while setters pass their change to modify. clipSlot
 * is the one read that can also write: it first grows the slot list when the requested index is
 * past the end.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.mixer.Mixer;
import com.drarovan.extension.api.project.routing.AudioDestination;
import com.drarovan.extension.api.project.routing.DestinationSelector;
import com.drarovan.extension.api.project.routing.NoteDestination;
import com.drarovan.extension.api.project.routing.NoteSource;
import com.drarovan.extension.api.project.routing.SourceSelector;
import com.drarovan.extension.api.project.routing.TrackAudioSource;
import com.drarovan.extension.api.project.timeline.ClipSlot;
import com.drarovan.extension.api.project.timeline.ClipTimeline;
import com.drarovan.extension.api.project.track.MonitorMode;
import com.drarovan.extension.api.project.track.Track;
import com.drarovan.extension.api.project.track.TrackType;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

import unnamed.ChannelTrack;
import unnamed.DeviceSlot2;
import unnamed.MonitorMode2;

public class ApiTrack extends ApiTrackOrTrackGroup implements Track {

    public ApiTrack(ChannelTrack target) {
        super(target);
    }

    @Override
    public TrackType getTrackType() {
        // The track's binding is cast to NamedBinding, and convertEnum maps it onto the API's
        // TrackType enum.
        final NamedBinding binding = (NamedBinding) ((ChannelTrack) getTarget()).getTrackBinding();
        return (TrackType) convertEnum(binding, TrackType.class);
    }

    @Override
    public void setTitle(String title) {
        // The track's title is its document name.
        modify(() -> ((ChannelTrack) getTarget()).setName(title));
    }

    @Override
    public Mixer mixer() {
        // No Api class is named after the channel strip's type, so its mixer wrapper is made here.
        return new ApiMixerModule(((ChannelTrack) getTarget()).getMixer());
    }
    

    @Override
    public ClipTimeline clipTimeline() {
        return wrap(((ChannelTrack) getTarget()).getArrangementTimeline(), ApiClipEventTimeline.class);
    }

    @Override
    public ClipSlot clipSlot(int slotIndex) {
        // Asking for a slot past the end appends empty slots until the index exists, so
        // clipSlot(5) on a track with 2 slots adds 4. This happens inside modify.
        ChannelTrack target = (ChannelTrack) getTarget();
        // grow the slot matrix until the requested slot exists
        if (slotIndex >= target.getSlotCount()) {
            modify(() -> {
                // The condition is checked again inside modify, so the loop ends as soon as
                // getSlotCount passes slotIndex.
                while (slotIndex >= target.getSlotCount()) {
                    target.getSlotList().add(DeviceSlot2.createSlot());
                }
            });
        }
        // A negative slotIndex skips the growth step and goes to getClipSlot as it is.
        return wrap(target.getClipSlot(slotIndex), ApiMatrixSlot.class);
    }

    @Override
    public SourceSelector sourceSelector() {
        // Source selector, audio output, fader taps and note output port are cast to Res before
        // being wrapped; the other parts are passed to wrap as they come.
        return wrap((Res) ((ChannelTrack) getTarget()).getSourceSelector(), ApiSourceSelector.class);
    }

    @Override
    public DestinationSelector destinationSelector() {
        return wrap(((ChannelTrack) getTarget()).getDestinationSelector(), ApiDestinationSelector.class);
    }

    @Override
    public AudioDestination audioDestination() {
        return wrap((Res) ((ChannelTrack) getTarget()).getAudioOutput(), ApiAudioDestination.class);
    }

    @Override
    public NoteDestination noteDestination() {
        return wrap(((ChannelTrack) getTarget()).getNoteDestination(), ApiTrackNoteDestination.class);
    }

    @Override
    public TrackAudioSource preFader() {
        return wrap((Res) ((ChannelTrack) getTarget()).getPreFader(), ApiTrackAudioSource.class);
    }

    @Override
    public TrackAudioSource postFader() {
        return wrap((Res) ((ChannelTrack) getTarget()).getPostFader(), ApiTrackAudioSource.class);
    }

    @Override
    public NoteSource postFxNotes() {
        return wrap((Res) ((ChannelTrack) getTarget()).getNoteOutputPort(), ApiNoteSource.class);
    }

    @Override
    public void setMonitorMode(MonitorMode mode) {
        // The API mode is mapped by its ID to MonitorMode2 before modify runs, so a null mode
        // fails here without entering modify.
        MonitorMode2 monitorMode = MonitorMode2.fromValue(mode.getID());
        modify(() -> ((ChannelTrack) getTarget()).setMonitorMode(monitorMode));
    }
}
