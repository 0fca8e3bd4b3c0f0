package com.drarovan.flt.document.core.iface.clipboard.document;

import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PluginSlot;

/**
 * Insertion point where a pasted or dropped document file is opened as a document of its own. It
 * has no target, so any two such points are the same place.
 */
public class OpenDocumentInsertionPoint extends InsertionPoint2 {

    @Override
    protected boolean isSameTarget(final InsertionPoint2 other) {
        return true;
    }

    @Override
    public Class getVisitorType() {
        return DocumentInsertionVisitor.class;
    }

    @Override
    protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifierState) {
        return ((DocumentInsertionVisitor) visitor).visitOpenDocument(this, modifierState);
    }
}
