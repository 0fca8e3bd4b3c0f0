/*
 * Compound assignment node for &=; the constructor hands the variable name, the operator "&" and
 * the value expression to the inherited node.
 */
package unnamed;

import com.drarovan.ramona.expression.CompoundAssignmentNode;
import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;

/**
 * x &= value.
 */
public class AndAssignExpr extends CompoundAssignmentNode {

	public AndAssignExpr(final String name, final Expression value) {
		super(name, "&", value);
	}
}
