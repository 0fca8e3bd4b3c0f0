package com.drarovan.extension.api.project.parameter;

/**
 * A parameter that is on or off.
 */
public interface BooleanParameter extends Parameter
{
}
