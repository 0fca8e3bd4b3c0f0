/*
 * Binds an enum member of a model object through an EnumParameter2 delegate. Reads, writes and
 * listeners are inherited from AbstractObservableValue, which reaches the delegate through
 * getParameter2. The class adds two adapters: toValue follows the setting with a fallback value,
 * and bind exposes one option as a boolean.
 */
package com.drarovan.ramona.core;

import unnamed.Checks3;
import unnamed.MemberInfo;
import unnamed.Component2;
import unnamed.ObservableMember;
import unnamed.ItemFactory;
import unnamed.EnumParameter2;
import unnamed.KeyHandle;
import unnamed.ParameterValue;

import java.util.Objects;

public class PassThroughValue extends AbstractObservableValue {

  private final EnumParameter2 delegate;

  public PassThroughValue(ModelObject object, EnumParameter2 setting) {
    super(object);
    assert Checks3.check((setting != null));

    this.delegate = setting;
  }

  public EnumParameter2 getInternalParameter() {
    return this.delegate;
  }

  @Override
  public ObservableMember getParameter2() {
    return this.getInternalParameter();
  }

  @Override
  public Component2 getParameter() {
    return this.getInternalParameter();
  }

  @Override
  public MemberInfo getMember() {
    return this.getInternalParameter();
  }

  @Override
  public ItemFactory getRootParameter() {
    return this.getInternalParameter();
  }

  /**
   * The setting as a value to link to: it follows the setting and reads initialValue while the
   * setting's member is not available, as IntegerProperty.toValue does.
   */
  public KeyHandle toValue(final Object initialValue) {
    final PassThroughValue setting = this;
    return new KeyHandle() {
      public void addListener(final ParameterValue listener) { setting.addListener(listener); }
      public void removeListener(final ParameterValue listener) { setting.removeListener(listener); }
      // Availability is checked on every read, so the fallback appears and disappears as the
      // member does.
      public Object getValue() { return setting.isAvailable() ? setting.getValue() : initialValue; }
      public boolean isObservable() { return setting.isObservable(); }
      public boolean isSettable() { return setting.isSettable(); }
      // Writes go straight to the setting, even while reads still show the fallback.
      public void setValue(final Object value) { setting.setValue(value); }
    };
  }

  /**
   * Whether the setting has the option, as a value a toggle links to: turning it on selects the
   * option.
   */
  public KeyHandle bind(final Object option) {
    final PassThroughValue setting = this;
    return new KeyHandle() {
      public void addListener(final ParameterValue listener) { setting.addListener(listener); }
      public void removeListener(final ParameterValue listener) { setting.removeListener(listener); }
      // Objects.equals makes a null option match a null value without throwing.
      public Object getValue() { return Objects.equals(setting.getValue(), option); }
      public boolean isObservable() { return setting.isObservable(); }
      public boolean isSettable() { return setting.isSettable(); }
      public void setValue(final Object value) {
        // Only TRUE acts. For example, with options A and B, bind(B).setValue(true) selects B,
        // while setValue(false) leaves the current option unchanged.
        if (Boolean.TRUE.equals(value)) {
          setting.setValue(option);
        }
      }
    };
  }
}
