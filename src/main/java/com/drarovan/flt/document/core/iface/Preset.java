/*
 * A Resource for a preset: its name, whether it is a factory preset, and that same flag as a
 * boolean parameter.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.Resource;

public interface Preset extends Resource
{
   String getPresetName();

   boolean isFactory();

   BooleanValueParameter getFactoryParam();
}
