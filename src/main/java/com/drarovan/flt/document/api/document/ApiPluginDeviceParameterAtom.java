/*
 * Adapts a device parameter node to the API's double parameter, reading and writing its raw value.
 * Values given in a unit are converted with PitchMath from the unit's CurveFlag to the curve flag
 * of the parameter's range, and read back with the reverse conversion. toNormalized then maps a
 * converted value onto the range's normalized scale.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.parameter.DoubleParameter;
import com.drarovan.extension.api.project.parameter.Unit;
import com.drarovan.flt.document.core.master.device.ParameterNode;

import unnamed.CurveFlag;
import unnamed.PitchMath;

public class ApiPluginDeviceParameterAtom extends ApiValueAtom<Double> implements DoubleParameter
{
  public ApiPluginDeviceParameterAtom(final ParameterNode target)
  {
    super(target);
  }

  protected void setValueWithUnit(final Double value, final Unit unit)
  {
    // setValue(double, Unit) opens its own modify(), so this call nests one modification inside
    // another.
    modify(() -> setValue(value.doubleValue(), unit));
  }

  public void setValue(final Double value)
  {
    // The value is stored raw, with no unit conversion or normalization.
    modify(() -> ((ParameterNode) getTarget()).setRawValue(value.doubleValue()));
  }

  @Override
  public Double getValue()
  {
    return ((ParameterNode) getTarget()).getRawValue();
  }

  @Override
  public void setValue(final double value, final Unit unit)
  {
    modify(() -> ((ParameterNode) getTarget()).setRawValue(fromUnit(value, unit)));
  }

  private double fromUnit(final double value, final Unit unit)
  {
    // Converts from the caller's unit into the range's own curve flag, ready to be stored as a raw
    // value.
    return PitchMath.convert(value, unitToUnit(unit), ((ParameterNode) getTarget()).getRange().getCurveFlag());
  }

  private CurveFlag unitToUnit(final Unit unit)
  {
    // The Unit's numeric ID picks the CurveFlag with the same id.
    return CurveFlag.fromId(unit.getID());
  }

  @Override
  public double getValue(final Unit unit)
  {
    return toUnit(unit, ((ParameterNode) getTarget()).getRawValue());
  }

  protected double toNormalized(final Double value, final Unit unit)
  {
    final ParameterNode target = (ParameterNode) getTarget();
    final double converted = fromUnit(value, unit);
    // The value is first converted into the range's curve and only then normalized, so the unit
    // has to match what the caller passed.
    return target.getRange().normalize(converted);
  }

  private double toUnit(final Unit unit, final double value)
  {
    // Converts in the opposite direction to fromUnit, from the range's curve flag to the requested
    // unit.
    return PitchMath.convert(value, ((ParameterNode) getTarget()).getRange().getCurveFlag(), unitToUnit(unit));
  }

}
