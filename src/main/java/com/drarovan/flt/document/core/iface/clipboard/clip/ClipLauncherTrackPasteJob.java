package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.TrackGroup2;

import unnamed.Callback;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.LauncherSettings;
import unnamed.PasteJob;
import unnamed.PluginSlot;

/**
 * Makes new tracks in a track group from the handler's paths, their clips going into one clip
 * launcher slot.
 */
class ClipLauncherTrackPasteJob extends PasteJob {

    final TrackGroup2 group;
    final int trackIndex;
    final int slotIndex;
    final boolean single;
    final LauncherSettings settings;
    final MediaFileInsertionHandler handler;

    /**
     * With single set, all the files go onto one new track; else each file gets a track.
     */
    protected void execute(final Envelope as) {
        group.insertLauncherTracks(handler.paths, trackIndex, slotIndex, single, settings, as);
    }

    ClipLauncherTrackPasteJob(final MediaFileInsertionHandler handler, final PluginSlot site, InsertionPoint2 target, final int gestureId, final TrackGroup2 group, final int trackIndex, final int slotIndex, final boolean single, final LauncherSettings settings) {
        super(site, target, gestureId);
        this.handler = handler;
        this.group = group;
        this.trackIndex = trackIndex;
        this.slotIndex = slotIndex;
        this.single = single;
        this.settings = settings;
    }

    @Override
    protected void execute(final Callback callback) {
        execute((Envelope) callback);
    }
}
