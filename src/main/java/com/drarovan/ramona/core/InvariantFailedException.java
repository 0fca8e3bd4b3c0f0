/*
 * Exception for a model object that breaks an invariant. It supplies the object's type display
 * name, the invariant's expression text and its description as message arguments to
 * LocalizedException.
 */
package com.drarovan.ramona.core;

import unnamed.LocalizedException;
import unnamed.Checks3;
import unnamed.Invariant;

public class InvariantFailedException extends LocalizedException {

  protected final ModelObject context;

  protected final Invariant invariant;

  public InvariantFailedException(ModelObject object, Invariant invariant2) {
    // Both arguments must be non-null, since getMessageArguments dereferences them.
    assert Checks3.check((object != null));

    assert Checks3.check((invariant2 != null));

    context = object;
    invariant = invariant2;
  }

  @Override
  protected Object[] getMessageArguments() {
    return new Object[] { this.context.getType().getDisplayName(),
        this.invariant.getExpression().toString(),
        this.invariant.getDescription() };
  }
}
