/*
 * A paste job that inserts one clip, by the string form of its file handle, into the root of the
 * chain list the insertion point refers to. Whether it overwrites is fixed at construction. The
 * Callback overload must receive an Envelope, which it casts and forwards.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.device.ChainListInsertionPoint;

import unnamed.Callback;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PasteJob;
import unnamed.PluginSlot;

class ClipChainPasteJob extends PasteJob {

    final ChainListInsertionPoint point;
    final Clip2 clip;
    final boolean overwrite;
    final MediaFileInsertionHandler handler;

    protected void execute(final Envelope as) {
        point.getChainList().getRoot().insert(clip.getInput().toString(), overwrite, as);
    }

    ClipChainPasteJob(final MediaFileInsertionHandler handler, final PluginSlot site, InsertionPoint2 target, final int gestureId, final ChainListInsertionPoint point, final Clip2 clip, final boolean overwrite) {
        super(site, target, gestureId);
        this.handler = handler;
        this.point = point;
        this.clip = clip;
        this.overwrite = overwrite;
    }

    @Override
    protected void execute(final Callback callback) {
        execute((Envelope) callback);
    }
}
