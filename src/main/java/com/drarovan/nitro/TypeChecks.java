/*
 * Helpers that coerce and check expression types during compilation, throwing
 * TypeMismatchException when a value does not fit.
 */
package com.drarovan.nitro;

import unnamed.AssertSupport;

final class TypeChecks {
    public static Expression unwrapVector(final Expression value) throws CompilerErrorException, CompilerException {
        assert AssertSupport.check(value.isValid());
        // A vector of length 1 becomes an index-0 element access that keeps the original location
        // and has its type resolved, so a one-element vector v yields v[0]. A length-4 vector
        // throws against its element type, and a non-vector value is returned unchanged.
        if (value.getType() instanceof final VectorType vecType) {
            if (vecType.getLength() != 1)
                throw new TypeMismatchException(value, vecType.getElementType());
            final Expression result = new ArrayAccessExpression(value, new IntegerValueExpression(0L));
            result.setLocation(value.getLocation());
            result.resolveType();
            return result;
        } else {
            return value;
        }
    }

    public static Expression requireBoolean(final Expression value) throws CompilerErrorException, CompilerException {
        // Unwraps first, so a one-element boolean vector is accepted as its single element.
        final Expression result = unwrapVector(value);
        if (!(result.getType() instanceof BooleanType))
            throw new TypeMismatchException(result, new BooleanType());
        return result;
    }

    static NumberType commonNumberType(final NumberType left, final NumberType right, final VersionTag location)
            throws TypeMismatchException {
        // A literal type yields to the other side, with integer literals checked first.
        // IntegerLiteralType with Float32 gives Float32, and FloatLiteralType with Int32 gives
        // Int32. An integer literal paired with a float literal gives the float literal type in
        // either order. Two non-literal types must match exactly.
        if (left instanceof IntegerLiteralType) {
            return right;
        } else if (right instanceof IntegerLiteralType) {
            return left;
        } else if (left instanceof FloatLiteralType) {
            return right;
        } else if (right instanceof FloatLiteralType) {
            return left;
        } else if (left.isSameType(right)) {
            return left;
        } else {
            throw new TypeMismatchException(left, right, location);
        }
    }
}
