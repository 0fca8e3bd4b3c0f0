/*
 * An expression node that evaluates a text and one or two indices, then returns the slice between
 * them. Bounds that are out of range raise an evaluation error rather than a string exception.
 * toString rebuilds the call form and leaves out the end argument when it is absent.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.Values;

/**
 * The part of a text from the begin index to the end index (excluded); to its end when there is no end index.
 */
public class SubstringExpr extends Expression {
	private final Expression text;
	private final Expression begin;
	private final Expression end;

	public SubstringExpr(final Expression text, final Expression begin, final Expression end) {
		this.text = text;
		this.begin = begin;
		this.end = end;
	}

	public Expression getText() {
		return this.text;
	}

	public Expression getBegin() {
		return this.begin;
	}

	public Expression getEnd() {
		return this.end;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		final String t = Values.toText(this.text.evaluate(scope));
		final int b = Values.toInt(this.begin.evaluate(scope));
		// With no end expression the slice runs to the text's end: for text "hello" and begin 1, e
		// is 5 and the result is "ello".
		final int e = this.end == null ? t.length() : Values.toInt(this.end.evaluate(scope));
		// Catches every bound that String.substring would refuse, for example begin 3 and end 2 on
		// "hello", and reports it as an out-of-range evaluation error.
		if (b < 0 || e > t.length() || b > e) {
			throw new IndexedMemberAccessOutOfRangeException("Substring " + b + ".." + e + " of a text of length " + t.length());
		}
		return t.substring(b, e);
	}

	@Override
	public String toString() {
		return "substring(" + this.text + ", " + this.begin + (this.end == null ? "" : ", " + this.end) + ")";
	}
}
