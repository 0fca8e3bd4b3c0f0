package com.drarovan.ramona.expression.eval;

import com.drarovan.ramona.expression.CompiledExpression;
import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.parser.ExpressionParser;
import com.drarovan.ramona.expression.parser.ExpressionParserException;

/**
 * Evaluates expressions for an object: names that are not variables are read as members of the
 * object. Variables set here are seen by every expression this evaluator evaluates.
 */
public class ExpressionEvaluator {
	private final EvaluationScope scope;

	public ExpressionEvaluator(final Object self) {
		this.scope = new EvaluationScope(null, self);
	}

	public EvaluationScope getScope() {
		return this.scope;
	}

	public void setVariable(final String name, final Object value) {
		this.scope.define(name, value);
	}

	public void setVariable(final String name, final double value) {
		this.scope.define(name, value);
	}

	/** Reads the text into a tree; it is checked against the grammar, not evaluated. */
	public CompiledExpression compile(final String text) throws ExpressionParserException {
		return new CompiledExpression(text, ExpressionParser.parse(text));
	}

	/**
	 * The value of the expression. A return ends the evaluation with its value; break and continue
	 * outside a loop are errors.
	 */
	public Object evaluate(final Expression expression) throws ExpressionEvaluationException {
		try {
			return expression.evaluate(new EvaluationScope(this.scope, null));
		} catch (final ControlTransfer transfer) {
			if (transfer.getKind() != ControlTransfer.Kind.RETURN) {
				throw new RuntimeSemanticException(transfer.getKind() + " outside a loop");
			}
			return transfer.getValue();
		}
	}
}
