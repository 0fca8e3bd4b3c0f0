/*
 * Common visitor type for note clipboards; it adds nothing to ClipContentsNoteVisitor, and both
 * lane visitor interfaces extend it.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

public interface NoteInsertionVisitor extends ClipContentsNoteVisitor {

}
