package com.drarovan.flt.document.core.iface.clipboard.document;

import unnamed.InsertionAction;
import unnamed.ModifierState;

/**
 * Visitor over the points where a pasted document file is opened.
 * Each visit returns null for a point the visitor cannot insert into.
 */
public interface DocumentInsertionVisitor {
    InsertionAction visitOpenDocument(OpenDocumentInsertionPoint point, ModifierState modifiers);
}
