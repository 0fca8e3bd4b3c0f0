/*
 * A paste job that loads the handler's paths into a resource by one of two routes. With an
 * Envelope it calls the four-argument load, passing null second and true last. The async run calls
 * the three-argument load with the same paths, null and true.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.Callback;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PasteJob;
import unnamed.PluginSlot;
import unnamed.Resource;

class SetPasteJob extends PasteJob {
    final Resource resource;
    final MediaFileInsertionHandler handler;

    protected void execute(final Envelope as) {
        resource.load(handler.paths, null, as, true);
    }


    SetPasteJob(final MediaFileInsertionHandler handler, final PluginSlot site, InsertionPoint2 clipInsertionPoint, final int gestureId, Resource resource) {
        super(site, clipInsertionPoint, gestureId);
        this.handler = handler;
        this.resource = resource;
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    protected void run() {
        resource.load(handler.paths, null, true);
    }

    @Override
    protected void execute(final Callback callback) {
        execute((Envelope) callback);
    }
}
