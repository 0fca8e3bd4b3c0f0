package com.drarovan.ramona.core;

import unnamed.Checks3;
import unnamed.MemberInfo;
import unnamed.Component2;
import unnamed.ObservableMember;
import unnamed.ItemFactory;
import unnamed.EnumParameter2;

/**
 * Binds an enum setting to one object; value access is inherited and forwards to that member
 * unchanged.
 */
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
}
