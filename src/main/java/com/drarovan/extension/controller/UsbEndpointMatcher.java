package com.drarovan.extension.controller;

/**
 * Matches an endpoint of a USB interface: the expression tests the endpoint descriptor's fields and
 * the match occurrence picks which of the matching endpoints is meant (1 for the first).
 */
public class UsbEndpointMatcher {
   private final String expression;
   private final int matchOccurrence;

   public UsbEndpointMatcher(final String expression, final int matchOccurrence) {
      this.expression = expression;
      this.matchOccurrence = matchOccurrence;
   }

   public UsbEndpointMatcher(final String expression) {
      this(expression, 1);
   }

   public String getExpression() {
      return expression;
   }

   public int getMatchOccurrence() {
      return matchOccurrence;
   }
}
