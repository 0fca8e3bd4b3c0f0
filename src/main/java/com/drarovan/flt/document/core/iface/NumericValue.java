package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.Resource;

import unnamed.ParameterValue;

/**
 * A Resource holding a numeric value. It has paired add and remove calls for value listeners and a
 * separate getter for the last value.
 */
public interface NumericValue extends Resource
{
   double getNumericValue();

   void addValueListener(ParameterValue listener);

   void removeValueListener(ParameterValue listener);

   double getLastValue();
}
