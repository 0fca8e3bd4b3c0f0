/*
 * Paste command that sends the handler's shared path array to a Resource reached through an action
 * handle. execute() runs the preparation step, and apply() casts the incoming Action to an
 * Envelope and inserts the same paths into it. Both calls pass null settings and false. The handle
 * must also implement Resource, or both steps throw ClassCastException.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.AbstractPasteCommand;
import unnamed.Action;
import unnamed.ActionHandle;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PluginSlot;
import unnamed.Resource;

class ActionPasteCommand extends AbstractPasteCommand {

    final ActionHandle action;
    final MediaFileInsertionHandler context;

    ActionPasteCommand(MediaFileInsertionHandler context, PluginSlot visitor, InsertionPoint2 insertionPoint, int modifiers, ActionHandle action) {
        super(visitor, insertionPoint, modifiers);
        this.context = context;
        this.action = action;
    }

    @Override
    public boolean canUndo() {
        return true;
    }

    @Override
    protected void execute() {
        ((Resource) this.action).prepareInsert(this.context.paths, null, false);
    }

    protected void pasteInto(Envelope envelope) {
        ((Resource) this.action).insertFiles(this.context.paths, null, envelope, false);
    }

    @Override
    protected void apply(Action action) {
        pasteInto((Envelope) action);
    }
}
