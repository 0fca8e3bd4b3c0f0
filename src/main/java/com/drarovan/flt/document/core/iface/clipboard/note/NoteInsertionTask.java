/*
 * Undoable insertion action that writes the paste owner's events into a track at an index,
 * optionally overwriting, and reverts them on undo. apply casts the context to Envelope, inserts
 * the events through the track and then calls the owner's onInserted.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import unnamed.AbstractInsertionAction;
import unnamed.Cursor2;
import unnamed.Envelope;
import unnamed.InsertionContext;
import unnamed.InsertionPoint2;
import unnamed.PluginSlot;
import unnamed.ValueFormatter;

class NoteInsertionTask extends AbstractInsertionAction {
  final NoteClipboardPaste   owner;
  final Cursor2 track;
  final int           index;
  final boolean       overwrite;
  final ValueFormatter     data;

  NoteInsertionTask(NoteClipboardPaste owner, PluginSlot visitor, InsertionPoint2 insertionPoint, int insertionFlags,
      Cursor2 track, int index, boolean overwrite, ValueFormatter data) 
  {
    super(visitor, insertionPoint, insertionFlags);
    this.owner = owner;
    this.track = track;
    this.index = index;
    this.overwrite = overwrite;
    this.data = data;
  }


  @Override
  public boolean isUndoable() {
    return true;
  }


  @Override
  protected void undo() {
    // Undo gets the same events, index and overwrite flag as the insert, but not the data value.
    track.revertInsert(owner.getEvents(), index, overwrite);
  }


  protected void applyInsertion(final Envelope ctx) {
    track.insert(owner.getEvents(), index, overwrite, data);
    // onInserted runs only after the track insert and receives the envelope as given, possibly
    // null.
    owner.onInserted(ctx);
  }

  @Override
  protected void apply(final InsertionContext ctx) {
    applyInsertion((Envelope) ctx);
  }
}
