package com.drarovan.ramona.core;

/**
 * Wraps a parameter, so that a parameter of one kind can stand where another is expected; the
 * wrapped parameter is kept as it was given.
 */
public class ParameterWrapper {
   private final Object parameter;

   public ParameterWrapper(final Object parameter) {
      this.parameter = parameter;
   }

   public Object getParameter() {
      return parameter;
   }
}
