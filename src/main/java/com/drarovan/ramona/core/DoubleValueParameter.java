/*
 * Binds a double member of a model object through a DoubleSetting2 delegate, reading and writing
 * with the parent object. The integer, float and long setters widen to double and go through
 * setDoubleValue, and the getters that return an Object box the same value. Every member accessor
 * returns the delegate, so listeners and metadata refer to one setting. The map method turns the
 * value into text that is refreshed on each change.
 */
package com.drarovan.ramona.core;

import unnamed.Checks3;
import unnamed.MemberInfo;
import unnamed.ValueMember;
import unnamed.Component2;
import unnamed.ObservableMember;
import unnamed.ItemFactory;
import unnamed.DoubleSetting2;
import unnamed.ParameterValue;

public class DoubleValueParameter extends FunctionScope implements RealParameter {

  private final DoubleSetting2 delegate;

  public DoubleValueParameter(ModelObject object, DoubleSetting2 setting) {
    super(object);
    assert Checks3.check((object != null));

    assert Checks3.check((setting != null));

    this.delegate = setting;
  }

  public Double getBoxedDouble() {
    return this.getDoubleValue();
  }

  /**
   * A null value fails the assertion when assertions are on; otherwise unboxing null throws
   * NullPointerException.
   */
  public final void setBoxedDouble(Double value) {
    assert Checks3.check((value != null));

    assert Checks3.check((this.isSettable()));

    this.setDoubleValue(value.doubleValue());
  }

  @Override
  public double getDoubleValue() {
    return this.delegate.getDouble(this.getParent());
  }

  @Override
  public void setDoubleValue(double value) {
    this.delegate.setDouble(this.getParent(), value);
  }

  /**
   * Rounds first, then clamps to the int range. For example, 2.5 gives 3, -2.5 gives -2, and
   * 3.0e10 gives Integer.MAX_VALUE. NaN rounds to 0.
   */
  @Override
  public int getIntegerValue() {
    return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(getDoubleValue())));
  }

  @Override
  public void setFloatValue(float value) {
    setDoubleValue(value);
  }

  @Override
  public void setIntegerValue(int value) {
    setDoubleValue(value);
  }

  /**
   * The conversion of a long to a double rounds values whose magnitude is above 2^53 to the
   * nearest representable double.
   */
  @Override
  public void setLongValue(long value) {
    setDoubleValue(value);
  }

  /** The lowest value the setting accepts, or null when it has no lower bound. */
  public Double getMinValue() {
    return this.delegate.getMinimum();
  }

  /** The highest value the setting accepts, or null when it has no upper bound. */
  public Double getMaxValue() {
    return this.delegate.getMaximum();
  }

  public DoubleSetting2 getInternalParameter() {
    return this.delegate;
  }

  @Override
  public ValueMember getValueMember() {
    return this.getInternalParameter();
  }

  
  /**
   * The cast requires a Double, so an Integer such as 5 throws ClassCastException; callers with
   * other numbers use the typed setters.
   */
  @Override
  public void setValue(Object value) {
    this.setBoxedDouble((Double) value);
  }

  @Override
  public Object getValue() {
    return this.getBoxedDouble();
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
   * The text the mapping makes of this value, made again each time the value changes (a label can
   * show it).
   */
  @Override
  @SuppressWarnings("unchecked")
  public unnamed.TextSource map(final java.util.function.Function mapping) {
    final unnamed.TextSource text = new unnamed.TextSource();
    // The text is set once right away, so it is filled before any change occurs.
    text.setText(String.valueOf(mapping.apply(getBoxedDouble())));
    addListener(event -> text.setText(String.valueOf(mapping.apply(getBoxedDouble()))));
    return text;
  }
}
