package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.Callback;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PasteJob;
import unnamed.PluginSlot;
import unnamed.Resource;
import unnamed.SampleResource;

/**
 * Merges the handler's multisample files into a sampler's resource, beside the zones it holds.
 */
class MergeMultisamplesPasteJob extends PasteJob {
    final SampleResource resource;
    final MediaFileInsertionHandler handler;

    /**
     * The handler offers this job only for a resource that takes files, hence the cast; the
     * files are inserted without replacing what is there.
     */
    protected void execute(final Envelope as) {
        ((Resource) resource).insertFiles(handler.paths, null, as, false);
    }

    MergeMultisamplesPasteJob(final MediaFileInsertionHandler handler, final PluginSlot site, InsertionPoint2 target, final int gestureId, final SampleResource resource) {
        super(site, target, gestureId);
        this.handler = handler;
        this.resource = resource;
    }

    @Override
    protected void execute(final Callback callback) {
        execute((Envelope) callback);
    }
}
