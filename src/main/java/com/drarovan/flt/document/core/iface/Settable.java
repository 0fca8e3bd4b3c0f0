package com.drarovan.flt.document.core.iface;

/**
 * Takes a value either as a number or as a label string, or clears it.
 */
public interface Settable
{
   void setValue(double value);

   void clear();

   void setValue(String label);
}
