/*
 * Insertion point keyed by a FileTarget. Two points count as the same place only when they hold
 * the identical target object. Dispatch sends the visit to a CurveInsertionVisitor's visitCurve,
 * the type that getVisitorType names.
 */
package com.drarovan.flt.document.core.iface.clipboard.curve;

import com.drarovan.flt.document.core.iface.clipboard.FileTarget;

import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PluginSlot;

/**
 * Insertion point on a device's curve: a curve file pasted here is loaded into it.
 */
public class CurveInsertionPoint extends InsertionPoint2 {
  private final FileTarget target;

  public CurveInsertionPoint(final FileTarget target) {
    this.target = target;
  }

  public FileTarget getTarget() {
    return target;
  }

  @Override
  protected boolean isSameTarget(final InsertionPoint2 other) {
    // Compares by reference, not equals, and the cast assumes other is a CurveInsertionPoint.
    return target == ((CurveInsertionPoint) other).target;
  }

  @Override
  public Class getVisitorType() {
    return CurveInsertionVisitor.class;
  }

  @Override
  protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifiers) {
    return ((CurveInsertionVisitor) visitor).visitCurve(this, modifiers);
  }
}
