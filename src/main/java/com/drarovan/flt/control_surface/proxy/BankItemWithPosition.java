package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.control_surface.values.ComputedIntegerValue;

/**
 * An item of a bank that knows its position in the whole list the bank scrolls over.
 */
public interface BankItemWithPosition
{
   ComputedIntegerValue getBankItemPosition();
}
