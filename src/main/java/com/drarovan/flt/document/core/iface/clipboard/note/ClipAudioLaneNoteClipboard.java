/*
 * Clipboard content holding copied clip audio lanes. As a ClipAudioLaneNoteVisitor, it answers a
 * clip audio lane insertion point with a task that inserts its items there.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import java.util.List;

import unnamed.ClipAudioLane;
import unnamed.InsertionAction;
import unnamed.ModifierState;
import unnamed.NotifyEvent;
import unnamed.ClipboardTypes;

public class ClipAudioLaneNoteClipboard extends NoteClipboardContent implements ClipAudioLaneNoteVisitor {

  public ClipAudioLaneNoteClipboard(List items, ClipAudioLane context) {
    super(items, context);
  }

  @Override
  public NotifyEvent getFactory() {
    return ClipboardTypes.getInstance().clipAudioLanes();
  }

  @Override
  public InsertionAction visitClipAudioLane(ClipAudioLaneInsertionPoint target, ModifierState modifierState) {
    // This clipboard is both owner and visitor, no insertion flags are set, and the target is also
    // the destination; the modifier state does not change the result.
    return new ClipAudioLaneInsertionTask(this, this, target, 0, target);
  }

}
