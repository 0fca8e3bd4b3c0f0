/*
 * An Entity that exposes its resource id and answers tests for an int flag.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.ResourceId;

public interface ResourceView extends Entity
{
   ResourceId getResourceId();

   boolean hasFlag(int flag);
}
