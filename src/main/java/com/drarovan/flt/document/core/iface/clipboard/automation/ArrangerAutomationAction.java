/*
 * Carries one arranger placement of a clip content's automation and is built by
 * ClipContentAutomationLane.visitArranger. execute asks the timeline editor to add automation for
 * the stored span. apply(Envelope) removes that same span, then lets the owning lane finish the
 * envelope.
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

class ArrangerAutomationAction extends BaseInsertionAction {

    final ClipContentAutomationLane owner;

    final TimelineEditor timeline;

    final ValueHolder lane;

    final double startTime;
    final double endTime;

    final TimePosition position;

    final boolean insertable;

    ArrangerAutomationAction(ClipContentAutomationLane m, PluginSlot caller, InsertionPoint2 target, int modifier,
                             TimelineEditor timeline, ValueHolder lane, double startTime, double endTime, boolean insertable, TimePosition position) {
        super(caller, target, modifier);

        this.owner = m;
        this.timeline = timeline;
        this.lane = lane;
        this.startTime = startTime;
        this.endTime = endTime;
        this.insertable = insertable;
        this.position = position;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    protected void execute() {
        timeline.addAutomation(lane, startTime, endTime, owner.clipContent, owner.startTime, owner.endTime, insertable, position);
    }

    /**
     * removeAutomation receives exactly the arguments execute gave addAutomation, so it targets
     * the same span; the owner's apply skips a null envelope.
     */
    protected void apply(Envelope n) {
        timeline.removeAutomation(lane, startTime, endTime, owner.clipContent, owner.startTime, owner.endTime, insertable, position);
        owner.apply(n);
    }

    /**
     * The action must be an Envelope, or the cast throws ClassCastException.
     */
    @Override
    protected void apply(Action action) {
        apply((Envelope) action);
    }

}
