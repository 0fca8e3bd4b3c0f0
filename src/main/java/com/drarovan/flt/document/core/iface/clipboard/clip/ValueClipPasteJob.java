/*
 * A paste job that fills an item provider from the handler. The two routes read different handler
 * fields: execute with an Envelope passes the paths to loadPaths, while the async run passes the
 * files to load. The Callback overload casts to Envelope first.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.Callback;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.ItemProvider;
import unnamed.PasteJob;
import unnamed.PluginSlot;

class ValueClipPasteJob extends PasteJob {
    final MediaFileInsertionHandler handler;
    final ItemProvider items;

    protected void execute(final Envelope as) {
        items.loadPaths(handler.paths, as);
    }

    ValueClipPasteJob(final MediaFileInsertionHandler handler, final PluginSlot site, InsertionPoint2 target, final int gestureId, final ItemProvider items) {
        super(site, target, gestureId);
        this.handler = handler;
        this.items = items;
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    protected void run() {
        items.load(handler.files);
    }

    @Override
    protected void execute(final Callback callback) {
        execute((Envelope) callback);
    }
}
