package com.drarovan.ramona.core;

import unnamed.KeyHandle;
import unnamed.MemberInfo;
import unnamed.Component2;
import unnamed.ItemFactory;
import unnamed.Type;

/**
 * Base class of bindings of an object to one of its members.
 */
public abstract class AbstractBinding extends ObjectBinding implements KeyHandle {

  /**
   * Subclasses supply the member through getParameter(); the object given here is the one passed
   * to every member call.
   */
  protected AbstractBinding(ModelObject object) {
    super(object);
  }

  public abstract Component2 getParameter();

  /** The name of the bound member. */
  public String getName() {
    return getParameter().getName();
  }

  /** The object that owns the bound member. */
  public ModelObject getOwner() {
    return getParent();
  }

  public boolean isAvailable() {
    return getParameter().isAvailable();
  }

  /** The type of the bound member's values. */
  public Type getMetadata() {
    return getParameter().getMetadata();
  }

  @Override
  public void setValue(Object value) {
    getParameter().setValue(object, value);
  }

  public void setRawValue(Object value) {
    getParameter().setRawValue(object, value);
  }

  /**
   * Calls getValue(), so printing a binding reads the current value and may fail if reading fails.
   */
  @Override
  public String toString() {
    return getClass().getSimpleName() + "[member_name=" + getParameter().getName() + ",object=" + object.toString() + ",value=" + getValue() + "]";
  }

  @Override
  public MemberInfo getMember() {
    return getParameter();
  }

  /**
   * Type information comes from the member's metadata, not from the bound object.
   */
  @Override
  public Type getTypeInfo() {
    return getMetadata();
  }

  @Override
  public ItemFactory getRootParameter() {
    return getParameter();
  }
}
