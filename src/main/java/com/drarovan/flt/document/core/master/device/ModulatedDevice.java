/*
 * Adds to Device2 queries for enabled and bypassed state and a post-compensated parameter.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.PostCompensatedParameter;

public interface ModulatedDevice extends Device2 {
  boolean isEnabled();

  boolean isBypassed();

  PostCompensatedParameter getPostParameter();
}
