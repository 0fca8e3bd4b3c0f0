package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.ModifierState;
import unnamed.Outcome;

public interface TakeLaneInsertionTarget {
  Outcome visit(AudioClipTakeLaneInsertionPoint audioClipTakeLaneInsertionPoint, ModifierState modifierState);
}
