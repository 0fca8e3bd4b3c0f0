/*
 * Wraps a FileTarget as a paste target and routes it to wavetable visitors: getVisitorType names
 * WavetableInsertionVisitor, and dispatch casts the visitor to that type and returns whatever
 * visitWavetableAtom answers.
 */
package com.drarovan.flt.document.core.iface.clipboard.wavetable;

import com.drarovan.flt.document.core.iface.clipboard.FileTarget;

import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PluginSlot;

/**
 * Insertion point on a device's wavetable atom: a wavetable file pasted here is loaded into the
 * atom.
 */
public class WavetableAtomInsertionPoint extends InsertionPoint2 {
  private final FileTarget target;

  public WavetableAtomInsertionPoint(final FileTarget target) {
    this.target = target;
  }

  public FileTarget getTarget() {
    return target;
  }

  @Override
  protected boolean isSameTarget(final InsertionPoint2 other) {
    // Compares by identity, not equals: two points match only when they hold the same FileTarget
    // instance.
    return target == ((WavetableAtomInsertionPoint) other).target;
  }

  @Override
  public Class getVisitorType() {
    return WavetableInsertionVisitor.class;
  }

  @Override
  protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifiers) {
    return ((WavetableInsertionVisitor) visitor).visitWavetableAtom(this, modifiers);
  }
}
