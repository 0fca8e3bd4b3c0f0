package com.drarovan.flt.document.core.master.device;

import unnamed.ValueDescriptor;

/**
 * Descriptor of the parameters a device declares: the value level of the descriptor line, below
 * which each kind of parameter (IntParameterDescriptor) describes its value member.
 */
public class ParameterDescriptor extends ValueDescriptor
{
   protected ParameterDescriptor(final String name, final int id)
   {
      super(name, id);
   }
}
