/*
 * Invariant failure raised when the invariant's expression could not be evaluated. It keeps the
 * evaluation exception, reports it as the cause, and adds its localized message as a fourth
 * message argument after the three from InvariantFailedException.
 */
package com.drarovan.ramona.core;

import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

import unnamed.Checks3;
import unnamed.Invariant;

public class InvariantCouldNotBeEvaluatedException extends InvariantFailedException {

  private final ExpressionEvaluationException evaluationException;

  public InvariantCouldNotBeEvaluatedException(ModelObject object, Invariant invariant,
      ExpressionEvaluationException evaluationException) {
    super(object, invariant);
    assert Checks3.check((evaluationException != null));

    this.evaluationException = evaluationException;
  }

  public ExpressionEvaluationException getEvaluationException() {
    return this.evaluationException;
  }

  @Override
  protected Object[] getMessageArguments() {
    return new Object[] { super.context.getType().getDisplayName(),
        this.invariant.getExpression().toString(),
        this.invariant.getDescription(),
        this.evaluationException.getLocalizedMessage() };
  }

  /**
   * Returns the stored evaluation exception, so cause chains show why evaluation failed.
   */
  @Override
  public Throwable getCause() {
    return this.getEvaluationException();
  }
}
