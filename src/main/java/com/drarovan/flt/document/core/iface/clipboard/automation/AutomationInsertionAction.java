/*
 * Insertion action that pastes an automation snapshot into a clip. It first has the clip insert
 * the snapshot's cursor and settings on the lane, then has the snapshot insert its events using
 * the progress envelope.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.flt.document.core.iface.ValueHolder;

import unnamed.BasicInsertionAction;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PathConnector;
import unnamed.PluginSlot;

class AutomationInsertionAction extends BasicInsertionAction<Envelope> {
    final AutomationSnapshot marker;
    final PathConnector clip;
    final ValueHolder lane;
    /**
     * Forwarded unchanged as the last argument of insertAutomation.
     */
    final boolean insertAtEnd;

    AutomationInsertionAction(final AutomationSnapshot target, final PluginSlot visitor,
                              final InsertionPoint2 insertionPoint, final int flags, final PathConnector clip,
                              final ValueHolder lane, final boolean insertAtEnd) {
        super(visitor, insertionPoint, flags);
        this.marker = target;
        this.clip = clip;
        this.lane = lane;
        this.insertAtEnd = insertAtEnd;
    }

    @Override
    protected void apply(final Envelope progress) {
        // insert the cursor and settings
        this.clip.insertAutomation(this.lane, this.marker.cursor, this.marker.settings, this.insertAtEnd);

        // insert the events
        this.marker.insertEvents(progress);
    }
}
