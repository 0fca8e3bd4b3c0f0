package com.drarovan.flt.document.core.master.device;

import unnamed.ParameterReference;

/** A route of a modulation slot: the parameter it modulates and by how much. */
public class ModulationRoute {
  private final ParameterReference target;
  private final double amount;

  protected ModulationRoute(final ParameterReference target, final double amount) {
    this.target = target;
    this.amount = amount;
  }

  /** A route to the given parameter with the given amount. */
  public static ModulationRoute create(final ParameterReference target, final double amount) {
    return new ModulationRoute(target, amount);
  }

  public ParameterReference getTarget() {
    return target;
  }

  public double getAmount() {
    return amount;
  }
}
