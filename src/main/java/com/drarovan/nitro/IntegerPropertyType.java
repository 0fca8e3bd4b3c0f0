/*
 * Describes the model type for integer constants. A single shared instance registers five
 * properties (value, has_min, min, has_max and max) and creates IntegerConstant resources. It
 * routes typed reads and writes by property id to the matching IntegerConstant field, getter,
 * setter or load method. Ids it does not handle go to PropertyType. Property descriptors are built
 * on first request and cached in static fields.
 */
package com.drarovan.nitro;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

import unnamed.BooleanParameter2;
import unnamed.LongProperty;
import unnamed.ParameterValue;

public class IntegerPropertyType extends PropertyType {
  /**
   * The private constructor makes this the only instance, named nitro_integer_property with number
   * 3366, and every property built below refers back to it.
   */
  public static final IntegerPropertyType INSTANCE = new IntegerPropertyType();
  /**
   * Null until the matching getter first builds the property.
   */
  private static LongProperty valueProperty = null;
  private static BooleanParameter2 hasMinProperty = null;
  private static LongProperty minProperty = null;
  private static BooleanParameter2 hasMaxProperty = null;
  private static LongProperty maxProperty = null;

  private IntegerPropertyType() {
    super("nitro_integer_property", 3366);
  }

  @Override
  public void populateProperties() {
    // Adds this type's properties to the shared PropertyType.allProperties list.
    addProperties(PropertyType.allProperties);
  }

  @Override
  protected void addProperties(List properties) {
    super.addProperties(properties);
    // The inherited properties come first, then these five in a fixed order: value, has_min, min,
    // has_max, max.
    addProperty(this.getValueProperty(), properties);
    addProperty(this.getHasMinProperty(), properties);
    addProperty(this.getMinProperty(), properties);
    addProperty(this.getHasMaxProperty(), properties);
    addProperty(this.getMaxProperty(), properties);
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public Class getDataClass() {
    // Resources of this type are IntegerConstant objects, the class that every typed method below
    // casts to.
    return IntegerConstant.class;
  }

  /**
   * The class of the integer properties, as getDataClass gives it: the type has instances.
   */
  @Override
  public Class getInstanceClass() {
    return getDataClass();
  }

  protected IntegerConstant createResource() {
    return new IntegerConstant();
  }

  @Override
  public boolean isDynamic() {
    return false;
  }

  public LongProperty getValueProperty() {
    if (valueProperty == null) {
      // The ids given to the properties are the keys the switch methods below dispatch on: 9969
      // for value, 9995 for has_min, 9994 for min, 9996 for has_max and 9997 for max. Changing an
      // id here means changing its cases too.
      valueProperty = new LongProperty("value", 9969, INSTANCE, null, 394, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    assert ModelAssertions.check(valueProperty != null);

    return valueProperty;
  }

  public BooleanParameter2 getHasMinProperty() {
    if (hasMinProperty == null) {
      hasMinProperty = new BooleanParameter2("has_min", 9995, INSTANCE, false, 266);
    }

    assert ModelAssertions.check(hasMinProperty != null);

    return hasMinProperty;
  }

  public LongProperty getMinProperty() {
    if (minProperty == null) {
      minProperty = new LongProperty("min", 9994, INSTANCE, 0l, 266, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    assert ModelAssertions.check(minProperty != null);

    return minProperty;
  }

  public BooleanParameter2 getHasMaxProperty() {
    if (hasMaxProperty == null) {
      hasMaxProperty = new BooleanParameter2("has_max", 9996, INSTANCE, false, 266);
    }

    assert ModelAssertions.check(hasMaxProperty != null);

    return hasMaxProperty;
  }

  public LongProperty getMaxProperty() {
    if (maxProperty == null) {
      maxProperty = new LongProperty("max", 9997, INSTANCE, 0l, 266, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    assert ModelAssertions.check(maxProperty != null);

    return maxProperty;
  }

  /**
   * Four routes per value kind follow: assign* stores straight into the field, read* goes through
   * the getter, set*Property through the setter, and write*Field through the load method.
   */
  protected void assignLongField(IntegerConstant resource, int propertyId, long value) {
    assert ModelAssertions.check(resource != null);
    // Id 0 is ruled out by assertion; any other id without a case falls to the superclass, so 9995
    // here is not a long case and goes to super.setLongValue.
    assert ModelAssertions.check(propertyId != 0);
    switch(propertyId) {
      case 9969:
        resource.value = value;
        break;
      case 9994:
        resource.min = value;
        break;
      case 9997:
        resource.max = value;
        break;
      default:
        // The call must go to super, because this class's own setLongValue override leads straight
        // back into this method.
        super.setLongValue(resource, propertyId, value);
    }

  }

  public long readLongField(IntegerConstant resource, int propertyId) {
    assert ModelAssertions.check(resource != null);
    assert ModelAssertions.check(propertyId != 0);
    long result;
    switch(propertyId) {
      case 9969:
        result = resource.getValue();
        return result;
      case 9994:
        result = resource.getMin();
        return result;
      case 9997:
        result = resource.getMax();
        return result;
      default:
        // Reads use the getters, and an unhandled id returns whatever the superclass gives for it.
        result = super.getLongValue(resource, propertyId);
        return result;
    }
  }

  public void setLongProperty(IntegerConstant resource, int propertyId, long value) {
    assert ModelAssertions.check(resource != null);
    assert ModelAssertions.check(propertyId != 0);
    switch(propertyId) {
      case 9969:
        resource.setValue(value);
        break;
      case 9994:
        resource.setMin(value);
        break;
      case 9997:
        resource.setMax(value);
        break;
      default:
        // Fallbacks keep each route paired with its override: setLongProperty falls back to
        // super.writeLongValue, and writeLongField falls back to super.readLongValue, the same
        // pairs the Res overrides below route into.
        super.writeLongValue(resource, propertyId, value);
    }

  }

  public void writeLongField(IntegerConstant resource, int propertyId, long value) {
    assert ModelAssertions.check(resource != null);
    assert ModelAssertions.check(propertyId != 0);
    switch(propertyId) {
      case 9969:
        resource.loadValue(value);
        break;
      case 9994:
        resource.loadMin(value);
        break;
      case 9997:
        resource.loadMax(value);
        break;
      default:
        super.readLongValue(resource, propertyId, value);
    }

  }

  public void writeObjectField(IntegerConstant resource, int propertyId, ParameterValue parameter) {
    assert ModelAssertions.check(resource != null);
    assert ModelAssertions.check(propertyId != 0);
    switch(propertyId) {
      // Only value has an object form, a ParameterValue, which is loaded here rather than set;
      // every other id goes to the superclass.
      case 9969:
        resource.loadValueParameter(parameter);
        break;
      default:
        super.readObject(resource, propertyId, parameter);
    }

  }

  public void setObjectProperty(IntegerConstant resource, int propertyId, ParameterValue parameter) {
    assert ModelAssertions.check(resource != null);
    assert ModelAssertions.check(propertyId != 0);
    switch(propertyId) {
      case 9969:
        resource.setValueParameter(parameter);
        break;
      default:
        super.writeObject(resource, propertyId, parameter);
    }

  }

  protected void assignBooleanField(IntegerConstant resource, int propertyId, boolean value) {
    assert ModelAssertions.check(resource != null);
    assert ModelAssertions.check(propertyId != 0);
    switch(propertyId) {
      case 9995:
        resource.hasMin = value;
        break;
      case 9996:
        resource.hasMax = value;
        break;
      default:
        super.setBooleanValue(resource, propertyId, value);
    }

  }

  public boolean readBooleanField(IntegerConstant resource, int propertyId) {
    assert ModelAssertions.check(resource != null);
    assert ModelAssertions.check(propertyId != 0);
    boolean result;
    switch(propertyId) {
      case 9995:
        result = resource.getHasMin();
        return result;
      case 9996:
        result = resource.getHasMax();
        return result;
      default:
        result = super.getBooleanValue(resource, propertyId);
        return result;
    }
  }

  public void setBooleanProperty(IntegerConstant resource, int propertyId, boolean value) {
    assert ModelAssertions.check(resource != null);
    assert ModelAssertions.check(propertyId != 0);
    switch(propertyId) {
      case 9995:
        resource.setHasMin(value);
        break;
      case 9996:
        resource.setHasMax(value);
        break;
      default:
        super.writeBooleanValue(resource, propertyId, value);
    }

  }

  public void writeBooleanField(IntegerConstant resource, int propertyId, boolean value) {
    assert ModelAssertions.check(resource != null);
    assert ModelAssertions.check(propertyId != 0);
    switch(propertyId) {
      case 9995:
        resource.loadHasMin(value);
        break;
      case 9996:
        resource.loadHasMax(value);
        break;
      default:
        super.readBooleanValue(resource, propertyId, value);
    }

  }

  /**
   * Each Res override casts to IntegerConstant and hands off to the typed method on the same
   * route, so a resource of another class throws ClassCastException.
   */
  @Override
  public void writeObject(Res resource, int propertyId, ParameterValue parameter) {
    this.setObjectProperty((IntegerConstant)resource, propertyId, parameter);
  }

  @Override
  public void readObject(Res resource, int propertyId, ParameterValue parameter) {
    this.writeObjectField((IntegerConstant)resource, propertyId, parameter);
  }

  @Override
  public void readLongValue(Res resource, int propertyId, long value) {
    this.writeLongField((IntegerConstant)resource, propertyId, value);
  }

  @Override
  public void writeLongValue(Res resource, int propertyId, long value) {
    this.setLongProperty((IntegerConstant)resource, propertyId, value);
  }

  @Override
  protected void setLongValue(Res resource, int propertyId, long value) {
    this.assignLongField((IntegerConstant)resource, propertyId, value);
  }

  @Override
  public long getLongValue(Res resource, int propertyId) {
    return this.readLongField((IntegerConstant)resource, propertyId);
  }

  @Override
  public void readBooleanValue(Res resource, int propertyId, boolean value) {
    this.writeBooleanField((IntegerConstant)resource, propertyId, value);
  }

  @Override
  public void writeBooleanValue(Res resource, int propertyId, boolean value) {
    this.setBooleanProperty((IntegerConstant)resource, propertyId, value);
  }

  @Override
  protected void setBooleanValue(Res resource, int propertyId, boolean value) {
    this.assignBooleanField((IntegerConstant)resource, propertyId, value);
  }

  @Override
  public boolean getBooleanValue(Res resource, int propertyId) {
    return this.readBooleanField((IntegerConstant)resource, propertyId);
  }

  @Override
  protected ModelObject createResourceNode() {
    // Builds the resource through createResource, so an override of createResource also changes
    // what the model creates here.
    return this.createResource();
  }
}
