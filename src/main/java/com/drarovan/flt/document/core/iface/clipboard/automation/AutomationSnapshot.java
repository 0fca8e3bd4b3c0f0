package com.drarovan.flt.document.core.iface.clipboard.automation;

import unnamed.AutomationTypeRef;
import unnamed.Envelope;
import unnamed.TimePosition;

/**
 * What an automation paste carries into a clip: its cursor (where the automation starts) and its
 * settings (how the automation combines with the value it acts on), inserted into the clip before
 * the events.
 */
public abstract class AutomationSnapshot {
    protected TimePosition cursor;
    protected AutomationTypeRef settings;

    /** Inserts the events: the receiver is told the snapshot, the paste's result. */
    public void insertEvents(final Envelope envelope) {
        envelope.onResult(this);
    }
}
