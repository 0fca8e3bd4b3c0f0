/*
 * Holds the resource, zone index, start key, amount, zone settings and options for pasting samples
 * as multisample zones, and dispatches the point to the sample visitor's zone visit. Two points
 * count as the same target when resource (by reference), index, start and amount all match.
 */
package com.drarovan.flt.document.core.iface.clipboard.sample;

import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PluginSlot;
import unnamed.Resource;
import unnamed.ZoneSettings;

/**
 * Insertion point in a sampler's multisample: samples pasted here become zones of the resource,
 * at zone index {@code index}, laid out from key {@code start} by {@code amount} with the zone
 * settings and options given.
 */
public class MultisampleZoneInsertionPoint extends InsertionPoint2 {
  private final Resource resource;
  private final ZoneSettings zoneSettings;
  private final int index;
  private final int start;
  /**
   * Compared with == in isSameTarget, so 0.5 and 0.50000001 make different targets.
   */
  private final double amount;
  private final ZoneOptions options;

  public MultisampleZoneInsertionPoint(final Resource resource, final ZoneSettings zoneSettings, final int index,
                                       final int start, final double amount, final ZoneOptions options) {
    this.resource = resource;
    this.zoneSettings = zoneSettings;
    this.index = index;
    this.start = start;
    this.amount = amount;
    this.options = options;
  }

  public Resource getResource() {
    return resource;
  }

  public ZoneSettings getZoneSettings() {
    return zoneSettings;
  }

  public int getIndex() {
    return index;
  }

  public int getStart() {
    return start;
  }

  public double getAmount() {
    return amount;
  }

  public ZoneOptions getOptions() {
    return options;
  }

  @Override
  protected boolean isSameTarget(final InsertionPoint2 other) {
    final MultisampleZoneInsertionPoint p = (MultisampleZoneInsertionPoint) other;
    // Zone settings and options are left out, so points that differ only in those count as the
    // same target. Because amount uses ==, a NaN amount never matches, not even the point itself.
    return resource == p.resource && index == p.index && start == p.start && amount == p.amount;
  }

  @Override
  public Class getVisitorType() {
    return SampleInsertionVisitor.class;
  }

  @Override
  protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifiers) {
    // The cast is unchecked; getVisitorType names the interface that the visitor must implement.
    return ((SampleInsertionVisitor) visitor).visitMultisampleZone(this, modifiers);
  }
}
