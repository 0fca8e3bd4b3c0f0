/*
 * Checks that an expression compiled once reads its variable's value at each evaluation, not the
 * value it had at compile time.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.expression.CompiledExpression;
import com.drarovan.ramona.expression.eval.ExpressionEvaluator;

class DoubleVariableTest {

    @Test
    void aCompiledExpressionReadsTheVariableAsItIsAtEachEvaluation() throws Exception {
        final DoubleVariable x = new DoubleVariable(0.0);
        final ExpressionEvaluator evaluator = new ExpressionEvaluator(null);
        evaluator.setVariable("x", x);
        final CompiledExpression expr = evaluator.compile("x * x + 1");

        x.setDoubleValue(2.0);
        // With x = 2, 2 * 2 + 1 = 5; after x = -3, (-3) * (-3) + 1 = 10 from the same compiled
        // expression.
        assertEquals(5.0, evaluator.evaluate(expr));
        x.setDoubleValue(-3.0);
        assertEquals(10.0, evaluator.evaluate(expr));
    }
}
