/*
 * A paste job that loads a single file into the atom of a convolution insertion point, forwarding
 * the Callback to the Envelope overload by a cast.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.impulse.ConvolutionAtomInsertionPoint;

import unnamed.Callback;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PasteJob;
import unnamed.PluginSlot;

class ConvolutionPasteJob extends PasteJob {

    final ConvolutionAtomInsertionPoint point;
    final MediaFileInsertionHandler handler;


    protected void execute(final Envelope as) {
        // Only the first path is used; the handler must hold at least one, else indexing throws
        // ArrayIndexOutOfBoundsException.
        point.getAtom().load(handler.paths[0], as);
    }

    ConvolutionPasteJob(final MediaFileInsertionHandler handler, final PluginSlot site, InsertionPoint2 target, final int gestureId, final ConvolutionAtomInsertionPoint point) {
        super(site, target, gestureId);
        this.handler = handler;
        this.point = point;
    }

    @Override
    protected void execute(final Callback callback) {
        execute((Envelope) callback);
    }
}
