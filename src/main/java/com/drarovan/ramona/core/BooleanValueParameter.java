/*
 * Binds one boolean member of a model object through a BooleanParameter2 delegate. Reads and
 * writes pass the parent object to the delegate. The member accessors that AbstractObservableValue
 * routes listeners and settability through all return this delegate, so the generic Object API
 * (getValue, setValue) and the typed boolean API act on the same member.
 */
package com.drarovan.ramona.core;

import unnamed.Checks3;
import unnamed.MemberInfo;
import unnamed.Component2;
import unnamed.ObservableMember;
import unnamed.BooleanParameter2;
import unnamed.ItemFactory;
import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;

public class BooleanValueParameter extends AbstractObservableValue
    implements 
               BooleanValue {

  private final BooleanParameter2 delegate;

  public BooleanValueParameter(ModelObject object, BooleanParameter2 setting) {
    super(object);
    assert Checks3.check((setting != null));

    this.delegate = setting;
  }

  public Boolean getBoxedBoolean() {
    return this.getBoolValue();
  }

  /**
   * A null value fails the first assertion when assertions are on; with them off, unboxing null
   * throws NullPointerException.
   */
  public void setBoxedBoolean(Boolean value) {
    assert Checks3.check((value != null));

    assert Checks3.check((this.isSettable()));

    this.setBoolValue(value.booleanValue());
  }

  @Override
  public boolean getBoolValue() {
    return this.delegate.getBoolean(this.getParent());
  }

  /** Turns the value on. */
  public void set() {
    this.setBoolValue(true);
  }

  /** Turns the value off. */
  public void clear() {
    this.setBoolValue(false);
  }

  public BooleanParameter2 getInternalParameter() {
    return this.delegate;
  }

  @Override
  public void setBoolValue(boolean value) {
    this.delegate.setBoolean(this.getParent(), value);
  }

  @Override
  public Object getValue() {
    return this.getBoxedBoolean();
  }

  @Override
  public ObservableMember getParameter2() {
    return this.getInternalParameter();
  }

  @Override
  public void setValue(Object value) {
    // The cast means a non-Boolean value, such as the String "true", throws ClassCastException
    // rather than being converted.
    this.setBoxedBoolean((Boolean) value);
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
   * The callback is told the value read after each change of the member on the bound object.
   */
  @Override
  public void addValueObserver(BooleanValueChangedCallback callback) {
    // The listener ignores the event's contents and reads the current value again, so the callback
    // always gets what the delegate returns at that moment.
    this.addListener(event -> callback.valueChanged(this.getBoolValue()));
  }
}
