package com.drarovan.ramona.core;

import unnamed.ActionParameter;

/**
 * The binding of a signal to one object: the list expression that fires the signal there.
 */
public class SignalValue extends ListExpression {
   public SignalValue(final Callback owner, final ActionParameter signal) {
      super(owner, signal);
   }

   /** The value holds while its object is one of the type that declares the signal. */
   public void validate() throws InvariantFailedException {
      getTarget().checkInvariant((ModelObject) getParent());
   }
}
