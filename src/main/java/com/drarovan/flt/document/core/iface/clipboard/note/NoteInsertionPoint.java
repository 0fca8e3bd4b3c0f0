/*
 * Abstract note insertion point that passes its snap block straight to the superclass and reports
 * ClipContentsNoteVisitor as its visitor type, which subclasses may override.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;

import unnamed.ValueBlock;

public abstract class NoteInsertionPoint extends DocumentInsertionPoint {
  protected NoteInsertionPoint(ValueBlock snap) {
    super(snap);
  }

  @Override
  public Class getVisitorType() {
    return ClipContentsNoteVisitor.class;
  }

}
