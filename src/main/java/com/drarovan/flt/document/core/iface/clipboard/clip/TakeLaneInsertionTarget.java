package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.ModifierState;
import unnamed.Outcome;
import unnamed.PluginSlot;

/**
 * A slot that clips can be pasted into on an audio clip's take lanes.
 */
public interface TakeLaneInsertionTarget extends PluginSlot {
  Outcome visit(AudioClipTakeLaneInsertionPoint audioClipTakeLaneInsertionPoint, ModifierState modifierState);
}
