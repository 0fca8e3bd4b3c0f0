package com.drarovan.flt.document.core.master.device;

import unnamed.ClipSettings;
import unnamed.ModulatableValueAtom;

/**
 * A parameter of a device in the document: a raw value within a range, known to the device (a
 * plug-in, for one) by its parameter id. It is a value atom that can be modulated and automated
 * (the extension API and the project exporter take it as one).
 */
public abstract class ParameterNode extends ModulatableValueAtom
{
   /** The range of the raw value, with its unit and curve. */
   public abstract ClipSettings getRange();

   public abstract double getRawValue();

   public abstract void setRawValue(double value);

   /** The id by which the device knows the parameter. */
   public abstract int getParameterId();

   /** Whether the parameter's value is automated. */
   public abstract boolean isAutomated();

   /** The value normalized to the range, from 0 to 1. */
   public double getValue()
   {
      return getRange().normalize(getRawValue());
   }
}
