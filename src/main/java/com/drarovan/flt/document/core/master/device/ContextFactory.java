package com.drarovan.flt.document.core.master.device;

public class ContextFactory {
  public static final ContextFactory INSTANCE = new ContextFactory();
}
