/*
 * Builds the "Type mismatch: …" compiler error text from an expression's source and the types
 * involved, placed at the expression's location or at a given tag.
 */
package com.drarovan.nitro;


class TypeMismatchException extends CompilerException {

	/**
	 * Shows the whole expression, then both operand type descriptions in parentheses, joined by "
	 * vs ".
	 */
	public TypeMismatchException(BinaryExpression expr) {
		super(expr.getLocation(), "Type mismatch: " + expr.toSource() + " ("
				+ expr.getLeft().getType().describe() + " vs "
				+ expr.getRight().getType().describe() + ")");
	}

	public TypeMismatchException(Expression expr, Type type) {
		super(expr.getLocation(),
				"Type mismatch: " + expr.toSource() + " // " + type.describe());
	}

	public TypeMismatchException(Expression expr, Type type, VersionTag tag) {
		super(tag, "Type mismatch: " + expr.toSource() + " // " + type.describe());
	}

	/**
	 * Used when only two types are at hand, as in commonNumberType, so the message has no source
	 * text.
	 */
	public TypeMismatchException(Type type, Type type2, VersionTag tag) {
		super(tag, "Type mismatch: " + type.describe() + " // " + type2.describe());
	}
}
