package com.drarovan.flt.document.core.iface.clipboard.curve;

import unnamed.InsertionAction;
import unnamed.ModifierState;

/**
 * Visitor over curves that a curve file can be pasted into.
 * Each visit returns null for a point the visitor cannot insert into.
 */
public interface CurveInsertionVisitor {
    InsertionAction visitCurve(CurveInsertionPoint point, ModifierState modifiers);
}
