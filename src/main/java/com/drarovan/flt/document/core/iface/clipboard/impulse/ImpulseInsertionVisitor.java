package com.drarovan.flt.document.core.iface.clipboard.impulse;

import unnamed.InsertionAction;
import unnamed.ModifierState;

/**
 * Visitor over convolution atoms that an impulse response can be pasted into.
 * Each visit returns null for a point the visitor cannot insert into.
 */
public interface ImpulseInsertionVisitor {
    InsertionAction visitConvolutionAtom(ConvolutionAtomInsertionPoint point, ModifierState modifiers);
}
