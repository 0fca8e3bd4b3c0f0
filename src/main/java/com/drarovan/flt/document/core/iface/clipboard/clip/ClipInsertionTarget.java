package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.ModifierState;
import unnamed.Outcome;
import unnamed.PluginSlot;

/**
 * A slot that clips can be pasted into.
 */
public interface ClipInsertionTarget extends PluginSlot {
  boolean isOwned();

  Outcome visit(ClipLauncherClipInsertionPoint clipLauncherClipInsertionPoint, ModifierState modifierState);
}
