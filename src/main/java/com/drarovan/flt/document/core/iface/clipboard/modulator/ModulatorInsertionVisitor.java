package com.drarovan.flt.document.core.iface.clipboard.modulator;

import unnamed.InsertionAction;
import unnamed.ModifierState;

/**
 * Visitor over a device's modulator grid. The visit returns null for a point the visitor cannot insert into.
 */
public interface ModulatorInsertionVisitor {
    InsertionAction visitModulatorGrid(ModulatorGridInsertionPoint point, ModifierState modifiers);
}
