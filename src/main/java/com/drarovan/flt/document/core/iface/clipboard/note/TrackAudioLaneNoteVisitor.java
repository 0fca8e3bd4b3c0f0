/*
 * Callback that a TrackAudioLaneInsertionPoint calls on dispatch to get the action that pastes
 * lanes at that point.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import unnamed.InsertionAction;
import unnamed.ModifierState;

public interface TrackAudioLaneNoteVisitor extends NoteInsertionVisitor {
  public InsertionAction visitTrackAudioLane(TrackAudioLaneInsertionPoint ip, ModifierState modifiers);
}
