package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ParameterValue;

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
    fire(6203, value);
  }

  public void setPresetIdentifier(final String value) {
    this.presetIdentifier = value;
    fire(6202, value);
  }

  public void updateName(final String value) {
    this.name = value;
    fire(6203, value);
  }

  public void updatePresetIdentifier(final String value) {
    this.presetIdentifier = value;
    fire(6202, value);
  }

  // Bound values: set adds one, apply removes it; they are the value listeners of the field id
  // (those of GroupModuleDevice).

  public void setNameValue(final ParameterValue binding) {
    getValueListeners(6203).add(binding);
  }

  public void applyNameValue(final ParameterValue binding) {
    getValueListeners(6203).remove(binding);
  }

  public void setPresetIdentifierValue(final ParameterValue binding) {
    getValueListeners(6202).add(binding);
  }

  public void applyPresetIdentifierValue(final ParameterValue binding) {
    getValueListeners(6202).remove(binding);
  }

  private void fire(final int id, final Object value) {
    for (final ParameterValue binding : getValueListeners(id)) {
      binding.eventOccurred(value);
    }
  }
}
