package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.flt.document.core.iface.ValueHolder;

import unnamed.BasicInsertionAction;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PathConnector;
import unnamed.PluginSlot;

/**
 * Pastes a clip automation slot's automation into a clip lane.
 */
class AutomationInsertionAction extends BasicInsertionAction<Envelope> {
    final ClipAutomationSlot marker;
    final PathConnector clip;
    final ValueHolder lane;
    final boolean insertAtEnd;

    AutomationInsertionAction(final ClipAutomationSlot target, final PluginSlot visitor,
                              final InsertionPoint2 insertionPoint, final int flags, final PathConnector clip,
                              final ValueHolder lane, final boolean insertAtEnd) {
        super(visitor, insertionPoint, flags);
        this.marker = target;
        this.clip = clip;
        this.lane = lane;
        this.insertAtEnd = insertAtEnd;
    }

    /**
     * The source clip and lane (the slot's connector and lane) are inserted before the events, so the
     * events land on an automation that already exists.
     */
    @Override
    protected void apply(final Envelope progress) {
        // insert the source clip's automation of the source lane
        this.clip.insertAutomation(this.lane, this.marker.connector, this.marker.lane, this.insertAtEnd);

        // insert the events
        this.marker.insertEvents(progress);
    }
}
