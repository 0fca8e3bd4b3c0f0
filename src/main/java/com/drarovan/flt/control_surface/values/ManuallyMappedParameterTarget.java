package com.drarovan.flt.control_surface.values;

/**
 * A parameter target that the user mapped to a control by hand, rather than one a controller
 * script chose.
 */
public interface ManuallyMappedParameterTarget extends ParameterTarget
{
}
