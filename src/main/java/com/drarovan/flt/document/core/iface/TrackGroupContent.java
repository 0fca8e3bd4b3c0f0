package com.drarovan.flt.document.core.iface;

public interface TrackGroupContent {
  Object getOwner();

  Object getListeners();
}
