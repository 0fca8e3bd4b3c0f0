package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

import unnamed.AbstractTrack;

public interface ParameterOwner {
  AbstractTrack getTrack();

  Object getSettings();

  Collection<?> getConnections();

  DeviceMixer getMixer();

  Object getDocument();

  Object getParameter();
}
