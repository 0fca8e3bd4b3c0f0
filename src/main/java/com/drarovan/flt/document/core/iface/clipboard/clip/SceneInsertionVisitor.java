/*
 * Visitor side of scene insertion: gets the scene point and modifier state, returns the insertion
 * result.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.InsertionResult;
import unnamed.ModifierState;
import unnamed.PluginSlot;

public interface SceneInsertionVisitor extends PluginSlot {
    InsertionResult visitScene(SceneInsertionPoint point, ModifierState modifierState);
}
