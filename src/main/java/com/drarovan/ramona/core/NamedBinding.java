package com.drarovan.ramona.core;

import unnamed.ActionBinding;
import unnamed.Formatter;
import unnamed.FormatterProvider;

/**
 * A binding described by names, a preference, a weight and a binding specification.
 */
public interface NamedBinding extends FormatterProvider
{
   /**
    * @return The name of the binding.
    */
   String getName ();

   /**
    * @return The long name of the binding.
    */
   String getLongName ();

   /**
    * @return The preference value of the binding.
    */
   int getPreference ();

   /**
    * @return The weight of the binding.
    */
   int getWeight ();

   /**
    * @return The binding specification.
    */
   ActionBinding getBinding ();

   /**
    * The formatter of the binding specification.
    */
   @Override
   default Formatter getFormatter ()
   {
      // Delegates to the binding specification, so getBinding must not return null.
      return this.getBinding ().getFormatter ();
   }
}
