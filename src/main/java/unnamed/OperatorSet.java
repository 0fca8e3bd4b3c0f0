/*
 * Wraps the set of query operators a keyword accepts and answers membership tests; the private
 * constructor means instances come only from the class's own constants, such as the equality-only
 * set.
 */
package unnamed;

import java.util.EnumSet;
import java.util.Set;

/**
 * The operators a query keyword accepts.
 */
public final class OperatorSet {
   /**
    * Only the equality operator.
    */
   public static final OperatorSet EQUALS_OPS = new OperatorSet(EnumSet.of(QueryOperator.EQUALS));

   private final Set<QueryOperator> operators;

   private OperatorSet(final Set<QueryOperator> operators) {
      this.operators = operators;
   }

   public boolean contains(final QueryOperator operator) {
      return this.operators.contains(operator);
   }
}
