/*
 * Insertion action that inserts the clipboard's lanes into a track's lane view, starting at the
 * destination lane index.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import unnamed.AbstractInsertionAction;
import unnamed.Cursor2;
import unnamed.Envelope;
import unnamed.InsertionContext;
import unnamed.InsertionPoint2;
import unnamed.LaneView;
import unnamed.PluginSlot;

class TrackAudioLaneInsertionTask extends AbstractInsertionAction {

  final TrackAudioLaneNoteClipboard owner;
  final TrackAudioLaneInsertionPoint     destination;

  TrackAudioLaneInsertionTask(final TrackAudioLaneNoteClipboard owner, final PluginSlot visitor,
      final InsertionPoint2 insertionPoint, final int insertionFlags, final TrackAudioLaneInsertionPoint destination) {
    super(visitor, insertionPoint, insertionFlags);
    this.owner = owner;
    this.destination = destination;
  }

  protected void applyInsertion(final Envelope ctx) {
    // The track comes from the destination's context as a Cursor2; unlike the clip lane task, no
    // envelope finish follows the insert.
    final Cursor2 track = (Cursor2) destination.getContext();
    final int lane = destination.getLaneIndex();
    final LaneView trackLanes = track.getLaneModel().getView();
    trackLanes.insertLanes(owner.getItemList(), lane);
  }

  @Override
  protected void apply(final InsertionContext ctx) {
    // The generic context is cast to Envelope, so any other InsertionContext type throws here.
    applyInsertion((Envelope) ctx);
  }
}
