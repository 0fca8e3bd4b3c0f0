package com.drarovan.flt.document.core.iface.clipboard.track;

public interface TrackClipboardContent {
  Object getTracks();
}
