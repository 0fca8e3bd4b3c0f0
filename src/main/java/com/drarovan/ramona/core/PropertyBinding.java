package com.drarovan.ramona.core;

import unnamed.Component2;
import unnamed.ParameterValue;
import unnamed.StringSetting;

/**
 * Binds a string-valued member to one object: reads and writes the object's value of the member
 * and listens to its changes there.
 */
public class PropertyBinding extends AbstractBinding {

  private final StringSetting setting;

  public PropertyBinding(ModelObject object, StringSetting setting) {
    super(object);
    assert object != null;
    assert setting != null;
    this.setting = setting;
  }

  @Override
  public Component2 getParameter() {
    return this.setting;
  }

  @Override
  public Object getValue() {
    return this.setting.getString(this.object);
  }

  /** A member kept with its object tells the listeners the object keeps for it of each change. */
  @Override
  public boolean isObservable() {
    return this.setting.isStored();
  }

  @Override
  public boolean isSettable() {
    return !this.setting.isReadOnly();
  }

  @Override
  public void addListener(final ParameterValue listener) {
    this.object.getValueListeners(this.setting.getId()).add(listener);
  }

  @Override
  public void removeListener(final ParameterValue listener) {
    this.object.getValueListeners(this.setting.getId()).remove(listener);
  }
}
