package unnamed;

import com.drarovan.ramona.expression.Expression;

/**
 * An operator between two values, written in brackets with the operator's symbol between them.
 */
public abstract class BinaryExpr extends Expression {
	protected final Expression left;
	protected final Expression right;
	private final String symbol;

	protected BinaryExpr(final Expression left, final Expression right, final String symbol) {
		this.left = left;
		this.right = right;
		this.symbol = symbol;
	}

	public Expression getLeft() {
		return this.left;
	}

	public Expression getRight() {
		return this.right;
	}

	@Override
	public String toString() {
		return "(" + this.left + " " + this.symbol + " " + this.right + ")";
	}
}
