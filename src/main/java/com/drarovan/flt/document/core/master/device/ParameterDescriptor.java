package com.drarovan.flt.document.core.master.device;

import unnamed.Type;

/**
 * Name and value type of one parameter of an event or action that a device declares.
 */
public class ParameterDescriptor
{
   public ParameterDescriptor(final String name, final Type type)
   {
      this.name = name;
      this.type = type;
   }

   public String getName()
   {
      return name;
   }

   public Type getType()
   {
      return type;
   }

   private final String name;
   private final Type type;
}
