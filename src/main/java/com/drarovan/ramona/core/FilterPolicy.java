package com.drarovan.ramona.core;

import unnamed.Component2;
import unnamed.DisplaySettingsParameter;

/**
 * Visit policy that ignores parameters used for Ui display settings.
 *
 * @see DisplaySettingsParameter
 */
class FilterPolicy extends VisitPolicy
{
   /**
    * Rejects display settings parameters even when the default policy would accept them.
    */
   @Override
   public boolean accepts (final Component2 param, final Callback object)
   {
      return super.accepts (param, object) && !(param instanceof DisplaySettingsParameter);
   }
}
