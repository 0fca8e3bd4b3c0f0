/*
 * Visitor that a ClipContentsNoteInsertionPoint calls on dispatch to get the action for pasting
 * notes into clip contents; it also extends ClipInsertionTarget.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import com.drarovan.flt.document.core.iface.clipboard.clip.ClipInsertionTarget;

import unnamed.InsertionAction;
import unnamed.ModifierState;

public interface ClipContentsNoteVisitor extends ClipInsertionTarget {
  InsertionAction visitClipContents(ClipContentsNoteInsertionPoint position, ModifierState modifierState);
}
