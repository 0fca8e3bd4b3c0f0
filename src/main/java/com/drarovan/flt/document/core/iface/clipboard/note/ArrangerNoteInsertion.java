package com.drarovan.flt.document.core.iface.clipboard.note;

import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.Map;

import unnamed.AbstractInsertionAction;
import unnamed.ClipRef;
import unnamed.Cursor2;
import unnamed.Envelope;
import unnamed.InsertionContext;
import unnamed.InsertionPoint2;
import unnamed.LaneView;
import unnamed.PathConnector;
import unnamed.PluginSlot;
import unnamed.TimePosition;

/**
 * Undoable note paste into an arranger track at an insertion point: the copied notes go in at the
 * point's index, shifted from their copied time to the insertion time.
 */
class ArrangerNoteInsertion extends AbstractInsertionAction {
  final NoteClipboardPaste owner;
  final TimePosition       position;
  final Cursor2            track;
  final int                lane;
  final LaneView           laneView;
  final TimelineEditor     editor;
  final ClipRef            reference;
  final PathConnector      relativeTo;
  final double             referencePosition;
  final double             shift;
  final int                index;
  final boolean            keepTimeRelation;
  final double             startOffset;
  final double             endOffset;
  final boolean            overwrite;
  final Map                properties;

  ArrangerNoteInsertion(NoteClipboardPaste owner, PluginSlot visitor, InsertionPoint2 insertionPoint, int insertionFlags,
      TimePosition position, Cursor2 track, int lane, LaneView laneView, TimelineEditor editor, ClipRef reference,
      PathConnector relativeTo, double referencePosition, double shift, int index, boolean keepTimeRelation,
      double startOffset, double endOffset, boolean overwrite, Map properties)
  {
    super(visitor, insertionPoint, insertionFlags);
    this.owner = owner;
    this.position = position;
    this.track = track;
    this.lane = lane;
    this.laneView = laneView;
    this.editor = editor;
    this.reference = reference;
    this.relativeTo = relativeTo;
    this.referencePosition = referencePosition;
    this.shift = shift;
    this.index = index;
    this.keepTimeRelation = keepTimeRelation;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.overwrite = overwrite;
    this.properties = properties;
  }


  @Override
  public boolean isUndoable() {
    return true;
  }


  @Override
  protected void undo() {
    // Undo takes back the same events at the same index with the same overwrite flag.
    track.revertInsert(owner.getEvents(), index, overwrite);
  }


  protected void applyInsertion(final Envelope ctx) {
    // An arranger point has no time formatter of its own: the time is the point's.
    track.insert(owner.getEvents(), index, overwrite, null);
    owner.onInserted(ctx);
  }

  @Override
  protected void apply(final InsertionContext ctx) {
    applyInsertion((Envelope) ctx);
  }
}
