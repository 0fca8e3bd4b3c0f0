package com.drarovan.ramona.core;

import unnamed.MemberInfo;
import unnamed.Component2;
import unnamed.ObservableMember;
import unnamed.ItemFactory;
import unnamed.ParameterValue;

/**
 * Base for bindings whose member is an observable value; every accessor forwards to
 * getParameter2() together with the bound object, so subclasses supply that member through it or
 * through getParameter().
 */
public abstract class AbstractObservableValue extends AbstractBinding {

  protected AbstractObservableValue(ModelObject object) {
    super(object);
  }


  /**
   * The member of getParameter(); a subclass that overrides this one must return the same member
   * from getParameter(), getMember() and getRootParameter(), since all of them are routed here.
   */
  public ObservableMember getParameter2() {
    return (ObservableMember) getParameter();
  }

  @Override
  public void addListener(ParameterValue listener) {
    getParameter2().addListener(object, listener);
  }

  @Override
  public Object getValue() {
    return getParameter2().getValue(object);
  }

  @Override
  public boolean isObservable() {
    return getParameter2().isObservable();
  }

  @Override
  public boolean isSettable() {
    return getParameter2().isSettable();
  }

  @Override
  public void removeListener(ParameterValue listener) {
    getParameter2().removeListener(object, listener);
  }

  @Override
  public Component2 getParameter() {
    return getParameter2();
  }

  @Override
  public MemberInfo getMember() {
    return getParameter2();
  }

  @Override
  public ItemFactory getRootParameter() {
    return getParameter2();
  }
}
