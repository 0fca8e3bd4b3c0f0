package com.drarovan.ramona.core;

/**
 * A slot that holds a text value of a model object.
 */
public interface ModelSlot {
   void setValue(String value);
}
