package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.InsertionAction;
import unnamed.ModifierState;
import unnamed.PluginSlot;

/**
 * A slot that clips can be pasted into on an audio clip's take lanes.
 */
public interface TakeLaneInsertionTarget extends PluginSlot {
  InsertionAction visitAudioClipTakeLane(AudioClipTakeLaneInsertionPoint point, ModifierState modifierState);
}
