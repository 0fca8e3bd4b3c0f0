package com.drarovan.ramona.core;

/**
 * Resource that accepts a text value.
 */
public interface TextTarget extends Res
{
   /**
    * Sets the text value of this resource.
    */
   void setText (String str);
}
