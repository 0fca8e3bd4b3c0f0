package com.drarovan.ramona.core;

import unnamed.BytesSetting;
import unnamed.Checks3;
import unnamed.Component2;
import unnamed.ItemFactory;
import unnamed.MemberInfo;

/**
 * Binds a byte-array setting to one object: reads and writes go to the setting on the bound object.
 */
public class BytesValueParameter extends AbstractObservableValue {

  private final BytesSetting delegate;

  public BytesValueParameter(ModelObject object, BytesSetting setting) {
    super(object);
    assert Checks3.check((setting != null));

    this.delegate = setting;
  }

  public byte[] getBytes() {
    return this.delegate.getBytes(this.getParent());
  }

  public void setBytes(byte[] value) {
    this.delegate.setBytes(this.getParent(), value);
  }

  @Override
  public Object getValue() {
    return this.getBytes();
  }

  /**
   * Throws ClassCastException unless the value is a byte array or null.
   */
  @Override
  public void setValue(Object value) {
    this.setBytes((byte[]) value);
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
