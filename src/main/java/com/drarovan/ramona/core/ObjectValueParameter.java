/*
 * Binds a Color2 member of a model object through a ColorParameter delegate. It offers a normal
 * write path (setObjectValue, used by setValue) and a raw one (setObjectValueUnchecked, used by
 * setRawValue), which map to the delegate's setColor and setColorRaw. Every member accessor
 * returns the delegate, so listeners registered through AbstractObservableValue watch this color
 * member.
 */
package com.drarovan.ramona.core;

import unnamed.Color2;
import unnamed.MarkerView;
import unnamed.Checks3;
import unnamed.MemberInfo;
import unnamed.Component2;
import unnamed.ObservableMember;
import unnamed.ColorParameter;
import unnamed.ItemFactory;

public class ObjectValueParameter extends AbstractObservableValue
    implements 
               MarkerView {

  private final ColorParameter delegate;

  public ObjectValueParameter(ModelObject object, ColorParameter setting) {
    super(object);
    assert Checks3.check((setting != null));

    this.delegate = setting;
  }

  public Color2 getObjectValue() {
    // Reads with the binding's object field, while the setters pass getParent().
    return this.delegate.getColor(this.object);
  }

  public ColorParameter getInternalParameter() {
    return this.delegate;
  }

  public void setObjectValue(Color2 value) {
    this.delegate.setColor(this.getParent(), value);
  }

  public void setObjectValueUnchecked(Color2 value) {
    this.delegate.setColorRaw(this.getParent(), value);
  }

  @Override
  public Object getValue() {
    return this.getObjectValue();
  }

  @Override
  public ObservableMember getParameter2() {
    return this.getInternalParameter();
  }

  /**
   * The cast requires a Color2 or null; other types throw ClassCastException.
   */
  @Override
  public void setRawValue(Object value) {
    this.setObjectValueUnchecked((Color2) value);
  }

  @Override
  public void setValue(Object value) {
    this.setObjectValue((Color2) value);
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
