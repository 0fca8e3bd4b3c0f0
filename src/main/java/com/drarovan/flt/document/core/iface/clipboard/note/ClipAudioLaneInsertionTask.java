/*
 * Insertion action that pastes a clipboard's lane list into a clip, starting at the destination's
 * lane index. Once the lanes are in, it finishes the envelope if one is given.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import unnamed.AbstractInsertionAction;
import unnamed.Envelope;
import unnamed.InsertionContext;
import unnamed.InsertionPoint2;
import unnamed.PathConnector;
import unnamed.PluginSlot;

class ClipAudioLaneInsertionTask extends AbstractInsertionAction {

  final ClipAudioLaneNoteClipboard owner;
  final ClipAudioLaneInsertionPoint     destination;

  ClipAudioLaneInsertionTask(final ClipAudioLaneNoteClipboard owner, final PluginSlot visitor, final InsertionPoint2 insertionPoint,
      final int insertionFlags, final ClipAudioLaneInsertionPoint destination)
  {
    super(visitor, insertionPoint, insertionFlags);
    this.owner = owner;
    this.destination = destination;
  }

  protected void applyInsertion(final Envelope ctx) {
    // The clip comes from the destination's context, so the owner's items land in that clip's
    // content starting at the destination lane index.
    final PathConnector clip = (PathConnector) destination.getContext();
    final int lane = destination.getLaneIndex();
    clip.getContent().insertLanes(owner.getItemList(), lane);
    // With a null context the lanes are still inserted and only the finish call is skipped.
    if (ctx != null) {
      ctx.finish();
    }
  }

  @Override
  protected void apply(final InsertionContext ctx) {
    // The generic context is cast to Envelope, so any other InsertionContext type throws here.
    applyInsertion((Envelope) ctx);
  }
}
