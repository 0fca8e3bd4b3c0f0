package com.drarovan.flt.document.core.iface.clipboard.palette;

import unnamed.Formatter;
import unnamed.InsertionOperation;
import unnamed.ModifierState;
import unnamed.PluginSlot;

/**
 * Slot able to build an import operation for a palette insertion point.
 */
public interface PaletteImportTarget extends PluginSlot {

    /**
     * What the slot imports, as shown to the user.
     */
    Formatter describe();

    InsertionOperation createImportOperation(
            ImportPaletteFromImageInsertionPoint point,
            ModifierState modifiers);

}
