package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ValueExpression;

/**
 * A function of one value, written as the function's name with the operand in brackets.
 */
public abstract class OperandExpr extends ValueExpression {
	protected final Expression operand;
	private final String name;

	protected OperandExpr(final Expression operand, final String name) {
		super(null);
		this.operand = operand;
		this.name = name;
	}

	public Expression getOperand() {
		return this.operand;
	}

	@Override
	public String toString() {
		return this.name + "(" + this.operand + ")";
	}
}
