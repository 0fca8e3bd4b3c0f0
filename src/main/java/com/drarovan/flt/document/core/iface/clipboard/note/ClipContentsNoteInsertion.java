/*
 * Records an undoable paste of the owner's events into a clip's contents. Apply takes the cursor
 * from the clip, inserts the events at the stored lane with the overwrite flag and formatter, and
 * then notifies the owner with the context. Undo asks the clip's cursor to revert the same events
 * at the same lane with the same flag.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import java.util.Map;

import unnamed.AbstractInsertionAction;
import unnamed.ClipRef;
import unnamed.Cursor2;
import unnamed.Envelope;
import unnamed.InsertionContext;
import unnamed.InsertionPoint2;
import unnamed.PathConnector;
import unnamed.PluginSlot;
import unnamed.ValueFormatter;

/**
 * Undoable note paste into a clip's contents: the copied notes go in through the clip's track at
 * the point's lane, their times formatted with the point's formatter.
 */
class ClipContentsNoteInsertion extends AbstractInsertionAction {
  final NoteClipboardPaste             owner;
  final ClipContentsNoteInsertionPoint destination;
  /**
   * Its cursor is fetched through getCursor on each apply and each undo rather than being stored.
   */
  final PathConnector                  clip;
  final int                            key;
  final ClipRef                        reference;
  final double                         referenceTime;
  /**
   * This lane goes to both insert and revertInsert as the position, so undo addresses the place
   * that apply filled.
   */
  final int                            lane;
  /**
   * Only insert uses the formatter; revertInsert takes none.
   */
  final ValueFormatter                 formatter;
  final double                         startPosition;
  final Map                            extras;
  /**
   * The same flag goes to insert and to revertInsert, so undo matches how the events went in.
   */
  final boolean                        overwrite;

  ClipContentsNoteInsertion(NoteClipboardPaste owner, PluginSlot visitor, InsertionPoint2 insertionPoint,
      int insertionFlags, ClipContentsNoteInsertionPoint destination, PathConnector clip, int key, ClipRef reference,
      double referenceTime, int lane, ValueFormatter formatter, double startPosition, Map extras, boolean overwrite)
  {
    super(visitor, insertionPoint, insertionFlags);
    this.owner = owner;
    this.destination = destination;
    this.clip = clip;
    this.key = key;
    this.reference = reference;
    this.referenceTime = referenceTime;
    this.lane = lane;
    this.formatter = formatter;
    this.startPosition = startPosition;
    this.extras = extras;
    this.overwrite = overwrite;
  }


  @Override
  public boolean isUndoable() {
    return true;
  }


  @Override
  protected void undo() {
    // Undo takes back the same events at the same lane with the same overwrite flag.
    clip.getCursor().revertInsert(owner.getEvents(), lane, overwrite);
  }


  protected void applyInsertion(final Envelope ctx) {
    final Cursor2 track = clip.getCursor();
    track.insert(owner.getEvents(), lane, overwrite, formatter);
    // The owner is notified only after insert returns, so an insert that throws notifies no one.
    owner.onInserted(ctx);
  }

  @Override
  protected void apply(final InsertionContext ctx) {
    // A context that is not an Envelope throws ClassCastException here, before any event is
    // inserted.
    applyInsertion((Envelope) ctx);
  }
}
