package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.parameter.DoubleParameter;
import com.drarovan.extension.api.project.parameter.Unit;

import unnamed.CurveFlag;
import unnamed.DecimalValue;
import unnamed.ModulatableValueAtom;
import unnamed.NoteExpressions;
import unnamed.PitchMath;

/**
 * Exposes a decimal value atom (tempo, volume, pan, send amount, ...) as a double parameter; values
 * given in a unit are converted into the atom's own display unit.
 */
public class ApiDecimalValueAtom extends ApiValueAtom<Double> implements DoubleParameter
{
   public ApiDecimalValueAtom(final ModulatableValueAtom target)
   {
      super(target);
   }

   @Override
   public Double getValue()
   {
      return getDecimalValue().getValue();
   }

   @Override
   public void setValue(final double value, final Unit unit)
   {
      // The atom converts from the given unit itself, as its set-value-with-unit command does.
      modify(() -> getDecimalValue().setValueCommandWithUnit(value, unitToUnit(unit)));
   }

   @Override
   public double getValue(final Unit unit)
   {
      return PitchMath.convert(getDecimalValue().getValue(), getDecimalValue().getDisplayUnit(), unitToUnit(unit));
   }

   @Override
   protected void setValueWithUnit(final Double value, final Unit unit)
   {
      setValue(value.doubleValue(), unit);
   }

   /**
    * Converts from the given unit into the atom's unit, then normalizes against the atom's range.
    */
   @Override
   protected double toNormalized(final Double value, final Unit unit)
   {
      final DecimalValue target = getDecimalValue();
      final double converted = PitchMath.convert(value.doubleValue(), unitToUnit(unit), target.getDisplayUnit());
      return NoteExpressions.normalize(converted, target.getMin(), target.getMax());
   }

   private CurveFlag unitToUnit(final Unit unit)
   {
      // The unit maps to a curve flag through its ID.
      return CurveFlag.fromId(unit.getID());
   }

   private DecimalValue getDecimalValue()
   {
      return (DecimalValue) getTarget();
   }
}
