/*
 * Base for bindings to a grid member. Subclasses supply one GridParameter through
 * getGridParameter, and every member accessor here (value member, observable member, component,
 * member info, root parameter) returns that same object. Code reaching the member by any of these
 * routes therefore sees one instance.
 */
package com.drarovan.ramona.core;

import unnamed.GridValue;
import unnamed.GridParameter;
import unnamed.MemberInfo;
import unnamed.ValueMember;
import unnamed.Component2;
import unnamed.ObservableMember;
import unnamed.ItemFactory;

public abstract class AbstractGridParameter extends FunctionScope
    implements 
               GridValue {

  protected AbstractGridParameter(ModelObject object) {
    super(object);
  }

  public abstract GridParameter getGridParameter();

  @Override
  public ValueMember getValueMember() {
    return getGridParameter();
  }

  @Override
  public ObservableMember getParameter2() {
    return getGridParameter();
  }

  @Override
  public Component2 getParameter() {
    return getGridParameter();
  }

  @Override
  public MemberInfo getMember() {
    return getGridParameter();
  }

  @Override
  public ItemFactory getRootParameter() {
    return getGridParameter();
  }
}
