/*
 * Brings a pair of operands to a common type by replacing the left or right expression with a
 * dereference, a cast or a splat. coerceOperands tries its rules in a fixed order and stops at the
 * first that applies. The order is: identical types, a reference next to its target type, a vector
 * mixed with a scalar number, then literal-to-concrete casts after an assignability check. Callers
 * read the rewritten operands through getLeft and getRight after the call. A mismatch throws
 * TypeMismatchException.
 */
package com.drarovan.nitro;

import unnamed.Checks;

public class OperandTypeCoercer {

	public OperandTypeCoercer(final Expression left, final Expression right, final Scope2 location) {
		assert Checks.check(left != null);
		assert Checks.check(right != null);
		assert Checks.check(location != null);
		this.left = left;
		this.right = right;
		this.location = location;
	}

	public Expression getLeft() {
		return left;
	}

	public Expression getRight() {
		return right;
	}

	public void coerceOperands() throws CompilerErrorException, CompilerException {
		final Type leftType = left.getType();
		final Type rightType = right.getType();

		// Operands of the same type need no change, so both expressions stay as given.
		if (leftType.isSameType(rightType))
			return;

		// When one side is a reference to the other side's type, only that side is dereferenced.
		if (leftType.isSameType(rightType.getDereferencedType())) {
			right = ReferenceDereferenceExpression.dereference(right);
			return;
		}

		if (rightType.isSameType(leftType.getDereferencedType())) {
			left = ReferenceDereferenceExpression.dereference(left);
			return;
		}

		// For a vector with a scalar, the element type must accept the scalar. The vector is then
		// cast to a vector of the common number type, keeping its length, and the scalar is
		// splatted to that same vector type.
		if (leftType instanceof VectorType && rightType instanceof NumberType) {
			final VectorType vectorType = (VectorType) leftType;
			if (!vectorType.getElementType().isAssignable(rightType))
				throw new TypeMismatchException(right, rightType);
			final VectorType resultType = new VectorType(TypeChecks.commonNumberType(vectorType.getElementType(),
					(NumberType) rightType, left.getSourceLocation()), vectorType.getLength());
			left = CastExpression.wrap(left, resultType, location, true);
			right = resultType.splat(right);
			return;
		}

		// Mirror case with the vector on the right; the source location for the common type still
		// comes from the left operand.
		if (rightType instanceof VectorType && leftType instanceof NumberType) {
			final VectorType vectorType = (VectorType) rightType;
			if (!vectorType.getElementType().isAssignable(leftType))
				throw new TypeMismatchException(left, leftType);
			final VectorType resultType = new VectorType(TypeChecks.commonNumberType(vectorType.getElementType(),
					(NumberType) leftType, left.getSourceLocation()), vectorType.getLength());
			right = CastExpression.wrap(right, resultType, location, true);
			left = resultType.splat(left);
			return;
		}

		// Every later rule needs the right type to be assignable to the left. This check comes
		// before the literal casts, so a literal on the left must still accept the right type.
		if (!leftType.isAssignableFrom(rightType))
			throw new TypeMismatchException(right, rightType);

		// An integer literal takes the other side's concrete integer or float type. For example,
		// an integer literal next to a float operand is cast to that float type.
		if (leftType instanceof IntegerLiteralType
				&& (rightType instanceof IntegerType || rightType instanceof FloatType)) {
			left = CastExpression.wrap(left, rightType, location, true);
			return;
		}

		if (rightType instanceof IntegerLiteralType
				&& (leftType instanceof IntegerType || leftType instanceof FloatType)) {
			right = CastExpression.wrap(right, leftType, location, true);
			return;
		}

		// A float literal only takes a float type, never an integer one.
		if (leftType instanceof FloatLiteralType && rightType instanceof FloatType) {
			left = CastExpression.wrap(left, rightType, location, true);
			return;
		}

		// Assignable pairs that match none of these rules are left unchanged.
		if (rightType instanceof FloatLiteralType && leftType instanceof FloatType) {
			right = CastExpression.wrap(right, leftType, location, true);
			return;
		}
	}

	private Expression left;
	private Expression right;
	/**
	 * Scope passed to every cast this class creates.
	 */
	private final Scope2 location;
}
