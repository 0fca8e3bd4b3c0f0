package com.drarovan.ramona.core;

/**
 * An object with work to finish once the hierarchy it is in has been built.
 */
public interface Finishable {
   void finish();
}
