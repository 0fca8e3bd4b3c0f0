package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

/**
 * The stored values of one group device state, reached by id through its descriptor.
 */
public class GroupDeviceState extends ModelObject {

  private static final GroupDeviceState DEFAULT = new GroupDeviceState();

  public static GroupDeviceState create() {
    return new GroupDeviceState();
  }

  /** The shared instance that holds the default values. */
  public static GroupDeviceState getDefaultInstance() {
    return DEFAULT;
  }

  String name;
  String presetIdentifier;

  public String getName() {
    return name;
  }

  public String getPresetIdentifier() {
    return presetIdentifier;
  }

  public void setName(final String value) {
    this.name = value;
  }

  public void setPresetIdentifier(final String value) {
    this.presetIdentifier = value;
  }

  public void updateName(final String value) {
    this.name = value;
  }

  public void updatePresetIdentifier(final String value) {
    this.presetIdentifier = value;
  }
}

