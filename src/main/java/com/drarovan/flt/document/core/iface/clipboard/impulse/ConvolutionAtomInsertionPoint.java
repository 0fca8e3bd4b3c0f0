package com.drarovan.flt.document.core.iface.clipboard.impulse;

import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PluginSlot;

/**
 * Insertion point on a convolution device's impulse atom: an impulse response pasted here
 * replaces the atom's.
 */
public class ConvolutionAtomInsertionPoint extends InsertionPoint2 {
  private final Object atom;

  public ConvolutionAtomInsertionPoint(final Object atom) {
    this.atom = atom;
  }

  public Object getAtom() {
    return atom;
  }

  @Override
  protected boolean isSameTarget(final InsertionPoint2 other) {
    return atom == ((ConvolutionAtomInsertionPoint) other).atom;
  }

  @Override
  public Class getVisitorType() {
    return ImpulseInsertionVisitor.class;
  }

  @Override
  protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifiers) {
    return ((ImpulseInsertionVisitor) visitor).visitConvolutionAtom(this, modifiers);
  }
}
