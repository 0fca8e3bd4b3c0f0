package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.ModifierState;
import unnamed.Outcome;

public interface ClipInsertionTarget {
  boolean isOwned();

  Outcome visit(ClipLauncherClipInsertionPoint clipLauncherClipInsertionPoint, ModifierState modifierState);
}
