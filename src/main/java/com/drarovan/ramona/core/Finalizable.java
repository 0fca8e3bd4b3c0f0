package com.drarovan.ramona.core;

/**
 * An object with work to do once a duplication that copied it has ended.
 */
public interface Finalizable {
   void finalizeCallback();
}
