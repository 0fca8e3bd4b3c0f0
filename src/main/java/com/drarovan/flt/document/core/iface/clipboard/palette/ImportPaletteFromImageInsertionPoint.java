/*
 * Routes a palette drop to a palette import target: getVisitorType names the target interface,
 * dispatch casts the receiving slot to it, and insertInto asks that target to create the import
 * operation.
 */
package com.drarovan.flt.document.core.iface.clipboard.palette;

import unnamed.InsertionOperation;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PluginSlot;

public class ImportPaletteFromImageInsertionPoint extends InsertionPoint2 {

    @Override
    public Class getVisitorType() {
        return PaletteImportTarget.class;
    }

    @Override
    protected boolean isCompatible(InsertionPoint2 target) {
        // Every target counts as compatible, so whether the drop is accepted depends on the
        // visitor type.
        return true;
    }

    protected InsertionOperation insertInto(final PaletteImportTarget importTarget,
                                            final ModifierState modifiers) {
        return importTarget.createImportOperation(this, modifiers);
    }

    @Override
    protected InsertionOperation dispatch(final PluginSlot receptor,
                                                 final ModifierState modifiers) {
        // The cast assumes the receiver is a palette import target, as getVisitorType declares.
        return insertInto((PaletteImportTarget) receptor, modifiers);
    }

}
