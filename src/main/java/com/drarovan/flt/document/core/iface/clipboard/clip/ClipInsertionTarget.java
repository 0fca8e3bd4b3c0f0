/*
 * A plug-in slot that tells whether it is owned and, given the modifier state, gives the
 * InsertionAction for a clip launcher or arranger insertion point.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.InsertionAction;
import unnamed.ModifierState;
import unnamed.PluginSlot;

/**
 * A slot that clips can be pasted into.
 */
public interface ClipInsertionTarget extends PluginSlot {
  boolean isOwned();

  InsertionAction visitClipLauncherClip(ClipLauncherClipInsertionPoint point, ModifierState modifierState);

  InsertionAction visitArrangerClip(ArrangerClipInsertionPoint point, ModifierState modifierState);
}
