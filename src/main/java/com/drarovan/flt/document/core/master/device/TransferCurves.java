package com.drarovan.flt.document.core.master.device;

public class TransferCurves {
  public static final TransferCurves DEFINITION = new TransferCurves();
}
