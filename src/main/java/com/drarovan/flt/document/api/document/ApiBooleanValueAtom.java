package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.parameter.BooleanParameter;
import com.drarovan.extension.api.project.parameter.Unit;

import unnamed.ModulatableValueAtom;

/**
 * Exposes a boolean value atom (mute, groove on, ...) as a boolean parameter.
 */
public class ApiBooleanValueAtom extends ApiValueAtom<Boolean> implements BooleanParameter
{
   public ApiBooleanValueAtom(final ModulatableValueAtom target)
   {
      super(target);
   }

   @Override
   protected double toNormalized(final Boolean value, final Unit unit)
   {
      // On is the top of the normalized range and off the bottom; the unit is ignored.
      return value.booleanValue() ? 1.0 : 0.0;
   }

   @Override
   protected void setValueWithUnit(final Boolean value, final Unit unit)
   {
      // The unit is ignored because on/off has no unit.
      modify(() -> ((ModulatableValueAtom) getTarget()).setNormalizedValue(toNormalized(value, unit)));
   }
}
