package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.InsertionAction;
import unnamed.ModifierState;
import unnamed.PluginSlot;

/**
 * A slot that clips can be pasted into.
 */
public interface ClipInsertionTarget extends PluginSlot {
  /**
   * Whether the clips inserted already belong to the document, so that inserting them moves them
   * rather than adding new ones. Clipboard and file contents bring new clips, which a locked
   * container refuses; a slot that moves the document's own clips answers true.
   */
  default boolean isOwned() {
    return false;
  }

  InsertionAction visitClipLauncherClip(ClipLauncherClipInsertionPoint point, ModifierState modifierState);

  InsertionAction visitArrangerClip(ArrangerClipInsertionPoint point, ModifierState modifierState);
}
