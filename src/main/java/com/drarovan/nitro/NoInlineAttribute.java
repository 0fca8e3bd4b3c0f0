package com.drarovan.nitro;

import com.drarovan.ramona.core.AttributeItem;

/**
 * Attribute that writes the keyword noinline.
 */
public class NoInlineAttribute extends AttributeItem
{
   @Override
   String name()
   {
      return "noinline";
   }
}
