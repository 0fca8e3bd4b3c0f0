package com.drarovan.ramona.serial;

/**
 * The serial context type its users pass around while writing values.
 */
public interface SerialContext {

   /**
    * The reference index of an object written before in this context, or 0 when it was not
    * written yet.
    */
   int referenceIndexOf(Object target);
}
