package com.drarovan.flt.document.core.iface.clipboard.wavetable;

import unnamed.InsertionAction;
import unnamed.ModifierState;

/**
 * Visitor over wavetable atoms that a wavetable file can be pasted into.
 * Each visit returns null for a point the visitor cannot insert into.
 */
public interface WavetableInsertionVisitor {
    InsertionAction visitWavetableAtom(WavetableAtomInsertionPoint point, ModifierState modifiers);
}
