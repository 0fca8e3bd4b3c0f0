package com.drarovan.ramona.core;

import unnamed.Checks3;
import unnamed.Component2;
import unnamed.EnumParameter2;
import unnamed.ItemFactory;
import unnamed.MemberInfo;
import unnamed.ParameterValue;

/**
 * Binds an enumeration property to one object: the value is the option the object holds, its
 * property's default until one is set.
 */
public class EnumValueParameter extends AbstractObservableValue {

  private final EnumParameter2 delegate;

  public EnumValueParameter(ModelObject object, EnumParameter2 property) {
    super(object);
    assert Checks3.check((property != null));

    this.delegate = property;
  }

  @Override
  public Object getValue() {
    return this.delegate.getValue(this.getParent());
  }

  /**
   * Stores the option on the bound object, then tells the listeners of the property there.
   */
  @Override
  public void setValue(Object value) {
    final ModelObject object = this.getParent();
    object.setMemberValue(this.delegate.getId(), value);
    for (final ParameterValue listener : object.getValueListeners(this.delegate.getId())) {
      listener.eventOccurred(object);
    }
  }

  @Override
  public Component2 getParameter() {
    return this.delegate;
  }

  @Override
  public MemberInfo getMember() {
    return this.delegate;
  }

  @Override
  public ItemFactory getRootParameter() {
    return this.delegate;
  }
}
