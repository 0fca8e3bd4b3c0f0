/*
 * A paste job that applies all of the handler's paths to a lane owner at a lane index, with an
 * overwrite flag and a numeric value fixed at construction. Both routes call apply with the same
 * arguments: execute adds the envelope, while the async run omits it. The Callback overload casts
 * to Envelope before forwarding.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.Callback;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.LaneOwner;
import unnamed.PasteJob;
import unnamed.PluginSlot;

class ParameterClipPasteJob extends PasteJob {

    final MediaFileInsertionHandler handler;
    final LaneOwner owner;
    final int index;
    final boolean overwrite;
    final double val;

    protected void execute(final Envelope as) {
        owner.apply(handler.paths, index, overwrite, val, as);
    }

    ParameterClipPasteJob(final MediaFileInsertionHandler handler, final PluginSlot site, InsertionPoint2 target, final int gestureId, final LaneOwner owner, final int index, final boolean overwrite, final double val) {
        super(site, target, gestureId);
        this.handler = handler;
        this.owner = owner;
        this.index = index;
        this.overwrite = overwrite;
        this.val = val;
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    protected void run() {
        owner.apply(handler.paths, index, overwrite, val);
    }

    @Override
    protected void execute(final Callback callback) {
        execute((Envelope) callback);
    }
}
