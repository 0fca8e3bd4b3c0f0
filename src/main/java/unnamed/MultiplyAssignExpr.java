/*
 * Builds the compound assignment node for multiplication by handing the target variable's name,
 * the "*" operator and the right-hand expression to the shared base.
 */
package unnamed;

import com.drarovan.ramona.expression.CompoundAssignmentNode;
import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * x *= value.
 */
public class MultiplyAssignExpr extends CompoundAssignmentNode {

	public MultiplyAssignExpr(final String name, final Expression value) {
		super(name, "*", value);
	}
}
