package com.drarovan.ramona.core;

import com.drarovan.ramona.expression.ExecutionContext;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import java.util.List;

/**
 * Something that can be evaluated with a list of arguments.
 */
public interface Evaluable
{
   /**
    * Evaluates with the given arguments and returns the result.
    */
   Object evaluate (List arguments);

   /**
    * Evaluate within an execution context. By default the context is ignored.
    *
    * @param arguments The arguments
    * @param executionContext The execution environment.
    * @return The result value
    */
   default Object evaluate (final List arguments, final ExecutionContext executionContext) throws ValueCannotBeChangedException
   {
      return evaluate (arguments);
   }
}
