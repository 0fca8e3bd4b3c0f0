package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ObjectParameter;
import unnamed.ValueProvider;

/**
 * The helper of a device setting ({@link ObservableSetting}): made anew whenever the setting is
 * created, copied or read, and attached to it under the setting's helper member.
 */
public interface SettingHelper extends ValueProvider {
  /** Attaches the helper to the setting, under the given member of the setting's descriptor. */
  void attach(ObjectParameter field, ModelObject owner);
}
