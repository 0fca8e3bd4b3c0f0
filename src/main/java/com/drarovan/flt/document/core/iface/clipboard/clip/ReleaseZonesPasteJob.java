package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.InsertionPoint2;
import unnamed.PluginSlot;
import unnamed.Resource;

/**
 * Loads every handler path into a sampler's resource as its release zones: the load of
 * {@link ClipSetPasteJob}, which the handler makes for this gesture.
 */
class ReleaseZonesPasteJob extends ClipSetPasteJob {

    ReleaseZonesPasteJob(final MediaFileInsertionHandler handler, final PluginSlot site, InsertionPoint2 clipInsertionPoint, final int gestureId, Resource resource) {
        super(handler, site, clipInsertionPoint, gestureId, resource);
    }
}
