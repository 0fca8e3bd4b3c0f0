package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

import unnamed.AbstractTrack;
import unnamed.ChannelContainer;

public interface ParameterOwner extends ChannelContainer {
  AbstractTrack getTrack();

  Object getSettings();

  Collection<?> getConnections();

  DeviceMixer getMixer();

  Object getDocument();

  Object getParameter();
}
