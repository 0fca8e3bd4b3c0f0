/*
 * A paste job that inserts one clip into a device chain target, at the path named by the device
 * chain insertion point. The file is passed as the string form of the clip's handle. The Callback
 * overload must receive an Envelope, which it casts and hands to the Envelope overload.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.device.DeviceChainInsertionPoint;

import unnamed.Callback;
import unnamed.DeviceChainTarget;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PasteJob;
import unnamed.PluginSlot;

class DeviceChainPasteJob extends PasteJob {

    final DeviceChainTarget target;
    final Clip2 clip;
    final DeviceChainInsertionPoint point;
    final MediaFileInsertionHandler handler;

    protected void execute(final Envelope as) {
        target.insert(clip.getInput().toString(), point.getPath(), as);
    }

    DeviceChainPasteJob(final MediaFileInsertionHandler handler, final PluginSlot site, InsertionPoint2 target, final int gestureId, final DeviceChainTarget deviceChain, final Clip2 clip, final DeviceChainInsertionPoint point) {
        super(site, target, gestureId);
        this.handler = handler;
        this.target = deviceChain;
        this.clip = clip;
        this.point = point;
    }

    @Override
    protected void execute(final Callback callback) {
        execute((Envelope) callback);
    }
}
