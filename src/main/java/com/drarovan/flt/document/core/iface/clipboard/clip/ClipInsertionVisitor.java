package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.note.ClipContentsNoteVisitor;

/**
 * What a handler visits on the clip insertion points: the clip-contents note points and the take lanes.
 */
public interface ClipInsertionVisitor extends ClipContentsNoteVisitor, TakeLaneInsertionTarget {
}
