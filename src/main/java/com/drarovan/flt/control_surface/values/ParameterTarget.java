package com.drarovan.flt.control_surface.values;

/**
 * A parameter of the document as a parameter proxy follows it: its value as a ranged value, and
 * that value with the parameter's modulation applied.
 */
public interface ParameterTarget
{
   RangedValueTarget getValueTarget();

   RangedValueTarget getModulatedValueTarget();
}
