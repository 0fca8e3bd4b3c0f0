/*
 * Matches the type name exactly against "List" and "Map" and returns a new empty ArrayList or
 * HashMap on each evaluation; any other name throws a RuntimeSemanticException that names it.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.EvaluationScope;
import com.drarovan.ramona.expression.eval.ExpressionEvaluationException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A new empty list or map.
 */
public class NewObjectNode extends Expression {
	private final String typeName;

	public NewObjectNode(final String typeName) {
		this.typeName = typeName;
	}

	public String getTypeName() {
		return this.typeName;
	}

	@Override
	public Object evaluate(final EvaluationScope scope) throws ExpressionEvaluationException {
		// A switch on a String compares with equals, so "list" fails, and a null typeName throws a
		// NullPointerException.
		switch (this.typeName) {
		case "List":
			return new ArrayList();
		case "Map":
			return new HashMap();
		default:
			throw new RuntimeSemanticException("Cannot create a " + this.typeName);
		}
	}

	@Override
	public String toString() {
		return "new " + this.typeName + "()";
	}
}
