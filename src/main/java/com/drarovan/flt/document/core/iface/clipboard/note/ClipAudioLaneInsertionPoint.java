/*
 * Lane insertion point whose context is a clip (PathConnector): lanes are resolved from the clip
 * content. dispatch hands the point to ClipAudioLaneNoteVisitor.visitClipAudioLane.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import com.drarovan.ramona.core.Res;

import unnamed.InsertionAction;
import unnamed.ModifierState;
import unnamed.PathConnector;
import unnamed.PluginSlot;
import unnamed.RoutingParameters;

public class ClipAudioLaneInsertionPoint extends AudioLaneInsertionPoint  {

  public ClipAudioLaneInsertionPoint(Object source, PathConnector context, int laneIndex, boolean exclusive, RoutingParameters snap) {
    // Only the snap's value block goes to the superclass; the RoutingParameters object itself is
    // not kept.
    super(source, context, laneIndex, exclusive, snap.getValueBlock());
  }

  @Override
  public Res resolveLane(int laneIndex) {
    // The context is cast back to PathConnector, which the constructor's parameter type ensures.
    final PathConnector clip = (PathConnector) getContext();
    return clip.getContent().getLane(0, laneIndex, false);
  }

  protected InsertionAction acceptVisitor(final ClipAudioLaneNoteVisitor visitor, final ModifierState modifierState) {
    return visitor.visitClipAudioLane(this, modifierState);
  }

  @Override
  public Class getVisitorType() {
    return ClipAudioLaneNoteVisitor.class;
  }

  @Override
  protected InsertionAction dispatch(PluginSlot visitor, ModifierState modifiers) {
    // The visitor must implement ClipAudioLaneNoteVisitor, the type getVisitorType reports, or
    // this cast throws ClassCastException.
    return acceptVisitor((ClipAudioLaneNoteVisitor) visitor, modifiers);
  }
}
