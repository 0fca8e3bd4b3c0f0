package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

import unnamed.Bounded;
import unnamed.ParameterValue;
import unnamed.PortTarget;

/**
 * The stored values of one group device state, reached by id through its descriptor. In a device
 * graph the group is a node holding the grouped components; each group input is one of its input
 * slots and each group output one of its outputs, in the order they were added.
 */
public class GroupDeviceState extends Bounded {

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
  private final List<Bounded> components = new ArrayList<>();
  private final List<DeviceVertex> groupInputs = new ArrayList<>();
  private final List<ValueVertex> groupOutputs = new ArrayList<>();

  public void addComponent(final Bounded node) {
    components.add(node);
  }

  public void addGroupInput(final DeviceVertex input) {
    groupInputs.add(input);
  }

  public void addGroupOutput(final ValueVertex output) {
    groupOutputs.add(output);
  }

  /** The input slot of the group that the group input feeds; -1 when it is not one of them. */
  public int indexOfGroupInput(final Object input) {
    return groupInputs.indexOf(input);
  }

  /** The output of the group that the group output serves; -1 when it is not one of them. */
  public int indexOfGroupOutput(final PortTarget output) {
    return groupOutputs.indexOf(output);
  }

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
