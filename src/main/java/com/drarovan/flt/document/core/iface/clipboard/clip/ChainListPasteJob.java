/*
 * A paste job that inserts every path held by the handler into a chain list target, at the path of
 * the chain list insertion point. The generic execute must receive an Envelope, since it casts the
 * Callback and forwards it to the Envelope overload.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.device.ChainListInsertionPoint;

import java.util.Arrays;

import unnamed.ChainListTarget;
import unnamed.Callback;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PasteJob;
import unnamed.PluginSlot;

class ChainListPasteJob extends PasteJob {

    final ChainListTarget target;
    final ChainListInsertionPoint point;
    final MediaFileInsertionHandler handler;

    protected void execute(final Envelope as) {
        target.insert(Arrays.asList(handler.paths), point.getPath(),as);
    }

    ChainListPasteJob(final MediaFileInsertionHandler handler, final PluginSlot site, InsertionPoint2 target, final int gestureId, final ChainListTarget chainListTarget, final ChainListInsertionPoint point) {
        super(site, target, gestureId);
        this.handler = handler;
        this.target = chainListTarget;
        this.point = point;
    }

    @Override
    protected void execute(final Callback callback) {
        execute((Envelope) callback);
    }
}
