/*
 * A Resource that gives access to a boolean value parameter and a pass-through value, both core
 * model types.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.PassThroughValue;
import com.drarovan.ramona.core.Resource;

public interface ObjectRef extends Resource
{
   BooleanValueParameter getBooleanParam();

   PassThroughValue getPassThrough();
}
