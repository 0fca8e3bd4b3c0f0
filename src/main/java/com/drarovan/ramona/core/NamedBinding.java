package com.drarovan.ramona.core;

import unnamed.ActionBinding;
import unnamed.Formatter;
import unnamed.FormatterProvider;

/**
 * A constant that a setting offers, named and numbered: its name, its index among the setting's
 * constants (getLength), the id of its type (getOrder), the label key of its setting and the binding
 * that the setting hands it (getDefinition).
 */
public interface NamedBinding extends FormatterProvider
{
   /**
    * @return The name of the constant.
    */
   String getName ();

   /**
    * @return The index of the constant among the constants of its setting, also its numeric id.
    */
   int getLength ();

   /**
    * @return The id of the type that the constant belongs to.
    */
   int getOrder ();

   /**
    * @return The label key of the setting.
    */
   String getLabel ();

   /**
    * @return The binding that the setting hands the constant.
    */
   ActionBinding getDefinition ();

   /**
    * The formatter of the binding.
    */
   @Override
   default Formatter getFormatter ()
   {
      // Delegates to the binding, so getDefinition must not return null.
      return this.getDefinition ().getFormatter ();
   }
}
