package com.drarovan.extension.controller;

/**
 * Matches an interface of a USB device: the expression tests the interface descriptor's fields,
 * every endpoint matcher must find an endpoint of it, and the match occurrence picks which of the
 * matching interfaces is meant (1 for the first).
 */
public class UsbInterfaceMatcher {
   private final String expression;
   private final int matchOccurrence;
   private final UsbEndpointMatcher[] endpointMatchers;

   public UsbInterfaceMatcher(final String expression, final int matchOccurrence, final UsbEndpointMatcher... endpointMatchers) {
      this.expression = expression;
      this.matchOccurrence = matchOccurrence;
      this.endpointMatchers = endpointMatchers.clone();
   }

   public UsbInterfaceMatcher(final String expression, final UsbEndpointMatcher... endpointMatchers) {
      this(expression, 1, endpointMatchers);
   }

   public String getExpression() {
      return expression;
   }

   public int getMatchOccurrence() {
      return matchOccurrence;
   }

   public UsbEndpointMatcher[] getEndpointMatchers() {
      return endpointMatchers.clone();
   }
}
