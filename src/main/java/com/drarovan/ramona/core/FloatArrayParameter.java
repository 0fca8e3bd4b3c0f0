/*
 * Binds a float-array member of a model object through a FloatArrayParam delegate, always passing
 * the parent object. It offers two write paths: setFloatArray goes through the delegate's setArray
 * and setFloatArrayUnchecked through setArrayRaw. The generic setValue and setRawValue map onto
 * those two paths. All member accessors return the delegate.
 */
package com.drarovan.ramona.core;

import unnamed.Checks3;
import unnamed.MemberInfo;
import unnamed.Component2;
import unnamed.ObservableMember;
import unnamed.ItemFactory;
import unnamed.FloatArrayParam;

public class FloatArrayParameter extends AbstractObservableValue {

  private final FloatArrayParam delegate;

  public FloatArrayParameter(ModelObject object, FloatArrayParam setting) {
    super(object);
    assert Checks3.check((setting != null));

    this.delegate = setting;
  }

  public float[] getFloatArray() {
    // Returns whatever array the delegate gives back for the parent object.
    return this.delegate.getArray(this.getParent());
  }

  public FloatArrayParam getInternalParameter() {
    return this.delegate;
  }

  public void setFloatArray(float[] values) {
    this.delegate.setArray(this.getParent(), values);
  }

  public void setFloatArrayUnchecked(float[] values) {
    this.delegate.setArrayRaw(this.getParent(), values);
  }

  @Override
  public Object getValue() {
    return this.getFloatArray();
  }

  @Override
  public ObservableMember getParameter2() {
    return this.getInternalParameter();
  }

  /**
   * The cast requires a float[]; any other array type, such as double[], throws
   * ClassCastException.
   */
  @Override
  public void setRawValue(Object value) {
    this.setFloatArrayUnchecked((float[]) value);
  }

  @Override
  public void setValue(Object value) {
    this.setFloatArray((float[]) value);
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
