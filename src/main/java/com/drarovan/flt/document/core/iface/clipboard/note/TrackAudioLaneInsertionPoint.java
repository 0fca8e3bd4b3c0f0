/*
 * Lane insertion point on a track: lanes are resolved from the track's lane view. dispatch hands
 * the point to TrackAudioLaneNoteVisitor.visitTrackAudioLane.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import com.drarovan.ramona.core.Res;

import unnamed.Cursor2;
import unnamed.InsertionAction;
import unnamed.LaneView;
import unnamed.ModifierState;
import unnamed.PluginSlot;
import unnamed.RoutingParameters;
import unnamed.TrackLane;

public class TrackAudioLaneInsertionPoint extends AudioLaneInsertionPoint {

  public TrackAudioLaneInsertionPoint(Object source, Cursor2 context, int laneIndex, boolean exclusive,
      RoutingParameters snap) {
    // The Cursor2 context is cast to Res, so the object passed must also be a Res or construction
    // throws.
    super(source, (Res) context, laneIndex, exclusive, snap.getValueBlock());
  }

  public TrackLane getTrackLane(final int laneIndex) {
    final Cursor2 track = (Cursor2) getContext();
    final LaneView laneTrackView = track.getLaneModel().getView();
    // An index at or past the lane count returns null instead of calling getLane: with 3 lanes,
    // index 3 gives null and index 2 resolves. A negative index passes this check.
    if (laneTrackView.getLaneCount() > laneIndex) {
      return laneTrackView.getLane(laneIndex);
    } else {
      return null;
    }
  }

  protected InsertionAction acceptVisitor(final TrackAudioLaneNoteVisitor visitor, final ModifierState modifierState) {
    return visitor.visitTrackAudioLane(this, modifierState);
  }

  @Override
  public Class getVisitorType() {
    return TrackAudioLaneNoteVisitor.class;
  }

  @Override
  public Res resolveLane(int laneIndex) {
    return getTrackLane(laneIndex);
  }

  @Override
  protected InsertionAction dispatch(PluginSlot visitor, ModifierState modifiers) {
    // The visitor must implement TrackAudioLaneNoteVisitor, the type getVisitorType reports, or
    // this cast throws ClassCastException.
    return acceptVisitor((TrackAudioLaneNoteVisitor) visitor, modifiers);
  }

}
