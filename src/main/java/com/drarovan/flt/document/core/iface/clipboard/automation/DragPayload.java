/*
 * Carries one arranger drop of a ClipAutomationSlot's lane and is built by
 * ClipAutomationSlot.visitArranger. execute connects points from the slot's connector and lane
 * into the target lane at startTime. apply(Envelope) disconnects them with the same arguments.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.ValueHolder;

import unnamed.Action;
import unnamed.BaseInsertionAction;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PluginSlot;
import unnamed.TimePosition;

class DragPayload extends BaseInsertionAction {

    final ClipAutomationSlot owner;

    final TimelineEditor timeline;

    final ValueHolder lane;

    /**
     * Holds a single placement time, quantized when the drop was snapped; no end time is kept.
     */
    final double startTime;

    final TimePosition position;

    DragPayload(ClipAutomationSlot m, PluginSlot caller, InsertionPoint2 target, int modifier,
                TimelineEditor timeline, ValueHolder lane, double startTime, TimePosition position) {
        super(caller, target, modifier);

        this.owner = m;
        this.timeline = timeline;
        this.lane = lane;
        this.startTime = startTime;
        this.position = position;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    protected void execute() {
        // insert
        timeline.connectPoints(lane, startTime, owner.connector, owner.lane, position);
    }

    protected void apply(Envelope n) {
        // remove
        timeline.disconnectPoints(lane, startTime, owner.connector, owner.lane, position);
    }

    /**
     * The action must be an Envelope, or the cast throws ClassCastException.
     */
    @Override
    protected void apply(Action action) {
        apply((Envelope) action);
    }
}
