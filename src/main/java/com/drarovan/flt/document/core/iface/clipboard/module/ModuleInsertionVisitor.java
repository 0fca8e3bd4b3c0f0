package com.drarovan.flt.document.core.iface.clipboard.module;

import unnamed.InsertionAction;
import unnamed.ModifierState;

/**
 * Visitor over a device's module grid. The visit returns null for a point the visitor cannot insert into.
 */
public interface ModuleInsertionVisitor {
    InsertionAction visitModuleGrid(ModuleGridInsertionPoint point, ModifierState modifiers);
}
