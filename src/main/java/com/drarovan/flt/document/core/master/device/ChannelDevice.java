/*
 * Declares a generic ancestor lookup by class and a focus key getter.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ChannelTrack;

public interface ChannelDevice {
  <T> T getAncestor(Class<T> type);

  Object getFocusKey();
}
