/*
 * Carries one drop of a clip content's automation onto clip content and is built by
 * ClipContentAutomationLane.visitClipContent. execute links the target holder through the
 * connector for the relative start and end. apply(Envelope) calls the flagged variant with the
 * copy decision, then finishes the envelope through the owner.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.flt.document.core.iface.ValueHolder;

import unnamed.Action;
import unnamed.AutomationTypeRef;
import unnamed.BaseInsertionAction;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PathConnector;
import unnamed.PluginSlot;
import unnamed.TimePosition;

class ClipContentAutomationAction extends BaseInsertionAction {

    final ClipContentAutomationLane owner;

    final PathConnector connector;

    final ValueHolder holder;

    final AutomationTypeRef typeRef;

    final double startTime;
    final double endTime;

    final TimePosition position;

    /**
     * True when the drop targets other clip content or the copy modifier was held; it matches the
     * COPY bit in the modifier.
     */
    final boolean copy;
    ClipContentAutomationAction(final ClipContentAutomationLane m, final PluginSlot caller, final InsertionPoint2 target, final int modifier,
                                final PathConnector connector, final ValueHolder holder, final AutomationTypeRef typeRef,
                                final double startTime, final double endTime, final TimePosition position, boolean copy) {
        super(caller, target, modifier);

        this.owner = m;
        this.connector = connector;
        this.holder = holder;
        this.typeRef = typeRef;
        this.startTime = startTime;
        this.endTime = endTime;
        this.position = position;

        this.copy = copy;
    }

    @Override
    public boolean isEnabled() { return true; }

    @Override
    protected void execute() {
        connector.connectCurved(holder, typeRef,
                startTime, endTime, owner.clipContent, owner.startTime, owner.endTime, position);
    }

    /**
     * Passes copy in addition to the arguments execute uses; the owner then finishes the envelope
     * and skips a null one.
     */
    protected void apply(final Envelope n) {
        connector.connectCurvedWithFlag(holder, typeRef,
                startTime, endTime, owner.clipContent, owner.startTime, owner.endTime, copy, position);
        owner.apply(n);
    }

    /**
     * The action must be an Envelope, or the cast throws ClassCastException.
     */
    @Override
    protected void apply(final Action action) {
        apply((Envelope) action);
    }
}
