/*
 * Paste job that, when run, hands the handler's paths to the pad's item provider through
 * addLayers, recording the change in the envelope; the Callback overload casts to Envelope and
 * delegates.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.Callback;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.ItemProvider;
import unnamed.PasteJob;
import unnamed.PluginSlot;

/**
 * Adds the handler's files to a drum pad as layers, keeping what the pad holds.
 */
class DrumPadPasteJob extends PasteJob {
    final MediaFileInsertionHandler handler;
    final ItemProvider items;

    protected void execute(final Envelope as) {
        // The paths are read from the handler at execution time, not when the job is built.
        items.addLayers(handler.paths, as);
    }

    DrumPadPasteJob(final MediaFileInsertionHandler handler, final PluginSlot site, InsertionPoint2 target, final int gestureId, final ItemProvider items) {
        super(site, target, gestureId);
        this.handler = handler;
        this.items = items;
    }

    @Override
    protected void execute(final Callback callback) {
        execute((Envelope) callback);
    }
}
