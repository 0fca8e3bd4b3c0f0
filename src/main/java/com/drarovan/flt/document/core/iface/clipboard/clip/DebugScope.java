/*
 * Paste job that, when run, passes the handler's paths and the zone layout fixed at construction
 * to the resource's insertZones call, which records the change in the envelope. The constructor
 * only stores its arguments. The Callback overload casts to Envelope and delegates to the Envelope
 * overload, so it must be handed an Envelope.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.sample.ZoneOptions;

import unnamed.Callback;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PasteJob;
import unnamed.PluginSlot;
import unnamed.Resource;
import unnamed.ZoneSettings;

/**
 * Lays the handler's audio files out as zones of a multisample resource, a run of keys for each
 * file, side by side or taking turns as round robin.
 */
class DebugScope extends PasteJob {
    /**
     * The paths are read from the handler when the job runs, not taken when it is built.
     */
    final MediaFileInsertionHandler handler;
    final Resource resource;
    final ZoneSettings settings;
    final int index;
    final int startKey;
    final int keysPerFile;
    final boolean ignoreRootKey;
    /**
     * Passed through unchanged alongside roundRobin and options; the resource decides how they
     * combine.
     */
    final boolean spread;
    final ZoneOptions options;
    final boolean roundRobin;

    protected void execute(final Envelope as) {
        resource.insertZones(handler.paths, settings, index, startKey, keysPerFile, ignoreRootKey, spread, options, roundRobin, as);
    }

    DebugScope(final MediaFileInsertionHandler handler, final PluginSlot site, InsertionPoint2 target, final int gestureId, final Resource resource, final ZoneSettings settings, final int index, final int startKey, final int keysPerFile, final boolean ignoreRootKey, final boolean spread, final ZoneOptions options, final boolean roundRobin) {
        super(site, target, gestureId);
        this.handler = handler;
        this.resource = resource;
        this.settings = settings;
        this.index = index;
        this.startKey = startKey;
        this.keysPerFile = keysPerFile;
        this.ignoreRootKey = ignoreRootKey;
        this.spread = spread;
        this.options = options;
        this.roundRobin = roundRobin;
    }

    @Override
    protected void execute(final Callback callback) {
        // A callback that is not an Envelope fails here with ClassCastException.
        execute((Envelope) callback);
    }
}
