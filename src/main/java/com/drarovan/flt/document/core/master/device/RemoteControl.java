package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Atom;
import unnamed.MappingChangedSink;
import com.drarovan.ramona.core.ModelObject;

/**
 * The stored values of one remote control, reached by id through its descriptor.
 */
public class RemoteControl extends ModelObject {

  byte slotIndex;
  String name;
  Atom atomReference;
  int effectiveIndex;
  MappingChangedSink controlSurfaceMappingChangedSink;

  public int getEffectiveIndex() {
    return effectiveIndex;
  }

  public String getName() {
    return name;
  }

  public void setName(final String value) {
    this.name = value;
  }

  public void applyName(final String value) {
    this.name = value;
  }

  public void setControlSurfaceMappingChangedSink(final MappingChangedSink value) {
    this.controlSurfaceMappingChangedSink = value;
  }
}

