/*
 * A ValueHolder whose owner and value getters are narrowed to ResourceOwner and ValueHandle.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.ResourceOwner;
import unnamed.ValueHandle;

public interface DebugVariable extends ValueHolder
{
   @Override
   ResourceOwner getOwner();

   @Override
   ValueHandle getValue();
}
