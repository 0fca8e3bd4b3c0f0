/*
 * A paste job that hands a name to a device's insert, together with the envelope. The Callback
 * passed to the generic execute must be an Envelope, since it is cast before forwarding. This job
 * does not override isAsync or run.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.Callback;
import com.drarovan.flt.document.core.master.device.Device2;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PasteJob;
import unnamed.PluginSlot;

class NamedPasteJob extends PasteJob {

    final MediaFileInsertionHandler handler;
    final Device2 device;
    final String name;

    protected void execute(final Envelope as) {
        device.insert(name, as);
    }

    NamedPasteJob(final MediaFileInsertionHandler handler, final PluginSlot site, InsertionPoint2 target, final int gestureId, final Device2 device, final String name) {
        super(site, target, gestureId);
        this.handler = handler;
        this.device = device;
        this.name = name;
    }

    @Override
    protected void execute(final Callback callback) {
        execute((Envelope) callback);
    }
}
