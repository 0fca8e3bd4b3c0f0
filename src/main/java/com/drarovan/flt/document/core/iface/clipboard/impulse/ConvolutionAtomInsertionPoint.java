package com.drarovan.flt.document.core.iface.clipboard.impulse;

import unnamed.Envelope;
import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PluginSlot;

/**
 * Insertion point on a convolution device's impulse atom: an impulse response pasted here
 * replaces the atom's.
 */
public class ConvolutionAtomInsertionPoint extends InsertionPoint2 {
  private final Atom atom;

  public ConvolutionAtomInsertionPoint(final Atom atom) {
    this.atom = atom;
  }

  public Atom getAtom() {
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

  /**
   * The impulse atom of a convolution device: it loads the impulse response file at the path,
   * recording the change in the undo envelope.
   */
  public interface Atom {
    void load(String path, Envelope envelope);
  }
}
