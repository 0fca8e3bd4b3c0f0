/*
 * Callback that a ClipAudioLaneInsertionPoint calls on dispatch to get the action that pastes
 * lanes at that point.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import unnamed.InsertionAction;
import unnamed.ModifierState;

public interface ClipAudioLaneNoteVisitor extends NoteInsertionVisitor {
  InsertionAction visitClipAudioLane(ClipAudioLaneInsertionPoint position, ModifierState modifierState);
}
