/*
 * Marks one zone's file target as a place to paste samples. Two points are the same target only
 * when they hold the identical target object, and dispatch sends the point to the sample visitor's
 * zone-content visit.
 */
package com.drarovan.flt.document.core.iface.clipboard.sample;

import com.drarovan.flt.document.core.iface.clipboard.FileTarget;

import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PluginSlot;

/**
 * Insertion point on the contents of one multisample zone: a sample pasted here replaces the
 * zone's sample.
 */
public class MultisampleZoneContentInsertionPoint extends InsertionPoint2 {
  private final FileTarget target;

  public MultisampleZoneContentInsertionPoint(final FileTarget target) {
    this.target = target;
  }

  public FileTarget getTarget() {
    return target;
  }

  @Override
  protected boolean isSameTarget(final InsertionPoint2 other) {
    // Compares by reference, so two points on equal but distinct targets count as different. The
    // cast assumes the other point is of this class.
    return target == ((MultisampleZoneContentInsertionPoint) other).target;
  }

  @Override
  public Class getVisitorType() {
    return SampleInsertionVisitor.class;
  }

  @Override
  protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifiers) {
    // The cast is unchecked: a visitor that does not implement the interface named by
    // getVisitorType throws ClassCastException.
    return ((SampleInsertionVisitor) visitor).visitMultisampleZoneContent(this, modifiers);
  }
}
