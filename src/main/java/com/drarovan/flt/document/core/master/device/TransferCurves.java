package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.NamedBinding;

import unnamed.ActionBinding;
import unnamed.BaseSetting;
import unnamed.TransferFunction;

/**
 * The setting whose options are the transfer functions a modulation mapping can use, in
 * declaration order; its default is the first (linear).
 */
public class TransferCurves extends BaseSetting {
  /** The setting's id, the order each TransferFunction names. */
  public static final int ID = 33900;

  public static final TransferCurves DEFINITION = new TransferCurves();

  private TransferCurves() {
    super("transfer_curves", ID);
  }

  public TransferFunction[] getFunctions() {
    return TransferFunction.values();
  }

  /**
   * The function at the position in declaration order.
   */
  public TransferFunction byIndex(final int index) {
    return getFunctions()[index];
  }

  @Override
  protected void writeValue(final ActionBinding actionBinding) {
    ((TransferFunction) actionBinding.getValue()).setOwner(actionBinding);
  }

  @Override
  public NamedBinding[] getOptions() {
    return getFunctions();
  }
}
