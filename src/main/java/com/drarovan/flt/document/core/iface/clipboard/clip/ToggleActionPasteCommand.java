/*
 * execute() and pasteInto() pass the same paths and zone settings, each with false as the last
 * argument, so preparation and insertion see identical input. pasteInto() also passes the Envelope
 * that apply() casts from the incoming Action, and canUndo() reports true.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.AbstractPasteCommand;
import unnamed.Action;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PluginSlot;
import unnamed.Resource;
import unnamed.ZoneSettings;

/**
 * Pastes the handler's paths into a Resource together with the zone settings of the point.
 */
class ToggleActionPasteCommand extends AbstractPasteCommand {

    final Resource target;
    /**
     * Zone settings taken from the point and passed unchanged to both the preparation and the
     * insert call.
     */
    final ZoneSettings value;
    final MediaFileInsertionHandler context;

    ToggleActionPasteCommand(MediaFileInsertionHandler context, PluginSlot visitor, InsertionPoint2 insertionPoint,
                             int modifiers, Resource target, ZoneSettings value) {
        super(visitor, insertionPoint, modifiers);
        this.context = context;
        this.target = target;
        this.value = value;
    }

    @Override
    public boolean canUndo() {
        return true;
    }

    @Override
    protected void execute() {
        this.target.prepareInsert(this.context.paths, this.value, false);
    }

    protected void pasteInto(Envelope envelope) {
        this.target.insertFiles(this.context.paths, this.value, envelope, false);
    }

    @Override
    protected void apply(Action action) {
        pasteInto((Envelope) action);
    }
}
