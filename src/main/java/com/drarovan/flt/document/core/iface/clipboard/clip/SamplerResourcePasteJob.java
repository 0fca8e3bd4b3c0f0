package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.sample.SamplerResourceComponentSampleInsertionPoint;

import unnamed.Callback;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PasteJob;
import unnamed.PluginSlot;
import unnamed.Resource;

/**
 * Loads the handler's files into the sample resource of a sampler, into the zone the point names
 * (or the sampler's own sample when it names none).
 */
class SamplerResourcePasteJob extends PasteJob {

    final SamplerResourceComponentSampleInsertionPoint point;
    final MediaFileInsertionHandler handler;

    /**
     * The sampler and its resource are read from the point when the job executes; the loaded
     * sample is selected.
     */
    protected void execute(final Envelope as) {
        ((Resource) point.getResource().getResource()).load(handler.paths, point.getZone(), as, true);
    }

    SamplerResourcePasteJob(final MediaFileInsertionHandler handler, final PluginSlot site, InsertionPoint2 target, final int gestureId, final SamplerResourceComponentSampleInsertionPoint point) {
        super(site, target, gestureId);
        this.handler = handler;
        this.point = point;
    }

    @Override
    protected void execute(final Callback callback) {
        execute((Envelope) callback);
    }
}
