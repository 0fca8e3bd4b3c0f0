/*
 * Paste command that drops the handler's files onto one cell of a modulator grid. The generic
 * insertion point goes to the base class, and the grid-specific one supplies the cell. apply()
 * casts the incoming Action to an Envelope and forwards it to pasteInto().
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.modulator.ModulatorGridInsertionPoint;

import unnamed.AbstractPasteCommand;
import unnamed.Action;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.ModulatorGridTarget;
import unnamed.PluginSlot;

class ModulatorGridPasteCommand extends AbstractPasteCommand {

    final ModulatorGridTarget modulatorGrid;
    final ModulatorGridInsertionPoint insertionPoint;
    final MediaFileInsertionHandler context;

    ModulatorGridPasteCommand(MediaFileInsertionHandler context, PluginSlot visitor, InsertionPoint2 insertionPoint, int modifiers, ModulatorGridTarget modulatorGrid, ModulatorGridInsertionPoint modulatorGridInsertionPoint) {
        super(visitor, insertionPoint, modifiers);
        this.context = context;
        this.modulatorGrid = modulatorGrid;
        this.insertionPoint = modulatorGridInsertionPoint;
    }

    protected void pasteInto(Envelope envelope) {
        // All paths are passed, not just the first; column comes before row in the call, and both
        // are read from the point when the paste runs.
        this.modulatorGrid.insertFiles(this.context.paths, this.insertionPoint.getColumn(), this.insertionPoint.getRow(), envelope);
    }

    @Override
    protected void apply(Action action) {
        pasteInto((Envelope) action);
    }
}
