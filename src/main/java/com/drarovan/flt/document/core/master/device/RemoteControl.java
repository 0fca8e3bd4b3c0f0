package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.DocumentObject;
import unnamed.ListElement;
import unnamed.MappingChangedSink;
import com.drarovan.ramona.core.ModelObject;
import unnamed.ParameterValue;

import java.util.Objects;

/**
 * The stored values of one remote control, reached by id through its descriptor
 * (RemoteControlDescriptor): its name, the atom it controls and its slot index. A set stores a value
 * that differs, an apply always stores it; both tell the observers of the field id. The mapping
 * changed signal goes to its observers when the control surface mapping properties change.
 */
public class RemoteControl extends ModelObject implements RemoteControlNode, ListElement {

  private static final int NAME = 6787;
  private static final int SLOT_INDEX = 6791;
  private static final int MAPPING_CHANGED = 14527;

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
    if (!Objects.equals(this.name, value)) {
      applyName(value);
    }
  }

  public void applyName(final String value) {
    this.name = value;
    fire(NAME, value);
  }

  public void addNameObserver(final ParameterValue observer) {
    getValueListeners(NAME).add(observer);
  }

  public void removeNameObserver(final ParameterValue observer) {
    getValueListeners(NAME).remove(observer);
  }

  public int getSlotIndex() {
    return slotIndex;
  }

  public void setSlotIndex(final int value) {
    if (this.slotIndex != value) {
      applySlotIndex(value);
    }
  }

  public void applySlotIndex(final int value) {
    this.slotIndex = (byte) value;
    fire(SLOT_INDEX, value);
  }

  public void addSlotIndexObserver(final ParameterValue observer) {
    getValueListeners(SLOT_INDEX).add(observer);
  }

  public void removeSlotIndexObserver(final ParameterValue observer) {
    getValueListeners(SLOT_INDEX).remove(observer);
  }

  public DocumentObject getAtomReference() {
    return (DocumentObject) atomReference;
  }

  public void setControlSurfaceMappingChangedSink(final MappingChangedSink value) {
    this.controlSurfaceMappingChangedSink = value;
  }

  public void addMappingChangedObserver(final ParameterValue observer) {
    getValueListeners(MAPPING_CHANGED).add(observer);
  }

  public void removeMappingChangedObserver(final ParameterValue observer) {
    getValueListeners(MAPPING_CHANGED).remove(observer);
  }

  /** Raises the mapping changed signal: its observers get the signal's sink. */
  public void onControlSurfaceMappingPropertiesChanged() {
    fire(MAPPING_CHANGED, controlSurfaceMappingChangedSink);
  }

  private void fire(final int id, final Object value) {
    for (final ParameterValue observer : getValueListeners(id)) {
      observer.eventOccurred(value);
    }
  }
}
