/*
 * A DualPositioned type that also gives access to its Resource.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.Resource;

public interface DualPositionedView extends DualPositioned
{
   Resource getResource();
}
