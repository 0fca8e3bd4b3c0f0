package com.drarovan.extension.controller.api;

/**
 * A device of the program itself, whose parameters and output values are named by id.
 */
public interface SpecificDrarovanDevice extends SpecificDevice {
   /** The parameter with the given id. */
   Parameter createParameter(String id);

   IntegerValue createIntegerOutputValue(String name);
}
