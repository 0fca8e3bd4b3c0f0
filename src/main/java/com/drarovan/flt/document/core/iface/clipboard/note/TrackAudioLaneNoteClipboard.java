/*
 * Clipboard content holding copied track audio lanes, built from the source TrackLane. Visiting a
 * track audio lane point yields a task that inserts its items at that point.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import java.util.List;

import unnamed.InsertionAction;
import unnamed.ModifierState;
import unnamed.NotifyEvent;
import unnamed.ClipboardTypes;
import unnamed.TrackLane;

public class TrackAudioLaneNoteClipboard extends NoteClipboardContent implements TrackAudioLaneNoteVisitor {

  public TrackAudioLaneNoteClipboard(List items, TrackLane context) {
    super(items, context);
  }

  @Override
  public NotifyEvent getFactory() {
    return ClipboardTypes.getInstance().trackAudioLanes();
  }

  @Override
  public InsertionAction visitTrackAudioLane(TrackAudioLaneInsertionPoint target, ModifierState modifierState) {
    // This clipboard is both owner and visitor, flags are 0, and the target is also the
    // destination; the modifiers do not change the result.
    return new TrackAudioLaneInsertionTask(this, this, target, 0, target);
  }

}
