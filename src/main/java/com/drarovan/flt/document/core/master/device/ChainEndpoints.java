/*
 * Declares three accessors; only the mix accessor returns a typed AbstractBase value.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractBase;

public interface ChainEndpoints {
  Object getSplit();

  AbstractBase getMix();

  Object getOutput();
}
