/*
 * Base for two-operand expressions: it binds operands into scope, type-checks them, unifies their
 * types, folds constant operands and emits code by dispatching on the scalar kind. Analysis runs
 * in order: resolveOperands analyzes both operands, then doAnalyze dereferences them and checks
 * each type against the subclass hooks isComponentWise and acceptsBoolean, acceptsInteger and
 * acceptsFloat. doAnalyze then inserts casts or splats so both sides agree, and it sets
 * resultType. resolve replaces a pair of same-kind constants with one value through
 * evaluateBoolean, evaluateLong or evaluateDouble, and evaluate picks one of four emit methods;
 * the evaluate and emit defaults throw IllegalStateException unless a subclass overrides them.
 */
package com.drarovan.nitro;

import java.io.IOException;

import com.drarovan.base.io.IndentingWriter;

abstract class BinaryExpression extends Expression {
    /**
     * doAnalyze replaces both operands with dereferenced and possibly cast or splatted
     * expressions, so after analysis they are not the constructor arguments.
     */
    Expression left, right;
    /**
     * Assigned only in doAnalyze, so getType returns null until analysis has run.
     */
    Type resultType;

    BinaryExpression(Expression left, Expression right) {
        assert left != null;
        assert right != null;
        this.left = left;
        this.right = right;
    }

    @Override
    public void accept(Scope2 visitor) throws MultipleDeclarationException, DuplicateTypeException {
        // super.accept runs first, and unresolved operands are then bound to getScope() rather
        // than directly to the visitor; operands that are already resolved are left alone.
        super.accept(visitor);
        if (!left.isResolved()) {
            left.accept(getScope());
        }
        if (!right.isResolved()) {
            right.accept(getScope());
        }
    }

    @Override
    Type getType() {
        return resultType;
    }

    /**
     * With op "+" this writes "a + b", where writeOperand handles each side.
     */
    void writeOperator(IndentingWriter w, String op) throws IOException {
        writeOperand(w, left);
        w.write(" " + op + " ");
        writeOperand(w, right);
    }

    /**
     * Rejects a scalar kind that the subclass opts out of; a NumberType that is none of the three
     * checked kinds passes.
     */
    private void checkNumber(NumberType numberType) throws OperatorTypeException {
        if (numberType instanceof BooleanType && !acceptsBoolean()) {
            throw new OperatorTypeException(this, numberType);
        }
        if (numberType instanceof IntegerType && !acceptsInteger()) {
            throw new OperatorTypeException(this, numberType);
        }
        if (numberType instanceof FloatType && !acceptsFloat()) {
            throw new OperatorTypeException(this, numberType);
        }
    }

    /**
     * A non-component-wise operator allows only a length-1 vector and checks its element as a
     * scalar; a component-wise operator allows any length, but the element must be a NumberType
     * that passes checkNumber.
     */
    private void checkVector(VectorType vectorType) throws MultipleDeclarationException, DuplicateTypeException, OperatorTypeException {
        if (!isComponentWise()) {
            if (vectorType.getLength() != 1) {
                throw new OperatorTypeException(this, vectorType);
            } else {
                checkType(vectorType.getElementType());
            }
        } else {
            final Type elementType = vectorType.getElementType();
            if (!(elementType instanceof NumberType)) {
                throw new OperatorTypeException(this, elementType);
            }
            checkNumber((NumberType) elementType);
        }
    }

    /**
     * Resolves the type in this scope if needed, then dispatches: vectors to checkVector, numbers
     * to checkNumber and enums recursively on their element type; any other type throws
     * OperatorTypeException.
     */
    private void checkType(Type type) throws MultipleDeclarationException, DuplicateTypeException, OperatorTypeException {
        if (!type.isResolved()) {
            ((Copyable) type).accept(getScope());
        }
        if (type instanceof VectorType) {
            checkVector((VectorType) type);
        } else if (type instanceof NumberType) {
            checkNumber((NumberType) type);
        } else if (type instanceof EnumType) {
            checkType(((EnumType) type).getElementType());
        } else {
            throw new OperatorTypeException(this, type);
        }
    }

    /**
     * The operands are checked (typed) before the operator is.
     */
    @Override
    protected void resolveOperands() throws CompilerErrorException, CompilerException {
        // The operands are analyzed first, so the hasType assertions in doAnalyze hold.
        left.ensureAnalyzed();
        right.ensureAnalyzed();
        super.resolveOperands();
    }

    // annotating the expression
    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        // Both operands are wrapped in a dereference first, so the type checks below see values
        // rather than references; twice, as a reference variable's name is a reference to one.
        assert left.hasType();
        assert right.hasType();

        left = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression(left));
        // Analyze then resolve, and keep the result, since resolve may return a different
        // expression than the wrapper.
        left.analyze();
        left = left.resolve();
        assert left.getType().hasType();

        right = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression(right));
        right.analyze();
        right = right.resolve();
        assert right.getType().hasType();

        // Non-component-wise operators pass each operand through TypeChecks.unwrapVector before
        // its type is read; checkType below still rejects any remaining vector whose length is not
        // 1.
        if (!isComponentWise()) {
            left = TypeChecks.unwrapVector(left);
            right = TypeChecks.unwrapVector(right);
        }
        Type leftType = left.getType().getActualType();
        Type rightType = right.getType().getActualType();

        checkType(leftType);
        checkType(rightType);

        // These stay null for scalar operands, and each is only dereferenced in a branch where its
        // side is known to be a vector.
        final VectorType leftVectorType = leftType instanceof VectorType ? (VectorType) leftType : null;
        final VectorType rightVectorType = rightType instanceof VectorType ? (VectorType) rightType : null;

        final NumberType leftCellType = leftVectorType != null ? leftVectorType.getElementType() : null;
        final NumberType rightCellType = rightVectorType != null ? rightVectorType.getElementType() : null;

        // Identical types need no conversion, and the shared type becomes the result.
        if (leftType.isSameType(rightType)) {
            resultType = leftType;
        } else if (leftType instanceof NumberType && rightType instanceof NumberType) {
            // A literal scalar on the left takes the concrete type on the right: an integer
            // literal can become an integer or float type, a float literal only a float type. For
            // example, 2 + x with x of a FloatType casts 2 to that type, which becomes resultType.
            if (
                    (leftType instanceof IntegerLiteralType && rightType instanceof FloatType) ||
                            (leftType instanceof IntegerLiteralType && rightType instanceof IntegerType) ||
                            (leftType instanceof FloatLiteralType && rightType instanceof FloatType)
            ) {
                left = CastExpression.wrap(left, rightType, getScope(), true);
                resultType = rightType;
            } else if (
                    (rightType instanceof IntegerLiteralType && leftType instanceof FloatType) ||
                            (rightType instanceof IntegerLiteralType && leftType instanceof IntegerType) ||
                            (rightType instanceof FloatLiteralType && leftType instanceof FloatType)
            ) {
                // Mirror case: the literal is on the right and takes the left's concrete type.
                right = CastExpression.wrap(right, leftType, getScope(), true);
                resultType = leftType;
            } else {
                // Any other pair of differing scalars is a mismatch, for example a float literal
                // with an IntegerType operand.
                throw new TypeMismatchException(this);
            }
        } else if (leftType instanceof VectorType && rightType instanceof NumberType) {
            // A literal-celled vector takes the concrete scalar's type, as a literal scalar does.
            if (leftCellType.isLiteral() && !rightType.isLiteral()) {
                // The vector is rebuilt with the scalar's type and the same length. For example, a
                // 4-cell integer-literal vector with a FloatType scalar becomes a 4-cell vector of
                // that float type.
                leftType = new VectorType(rightType, leftVectorType.getLength());
                left = CastExpression.wrap(left, leftType, getScope(), true);
            }
            // The scalar is cast to the vector's element type and splatted into a vector, so both
            // sides share leftType; the splat is a new node, so it must be analyzed.
            right = CastExpression.wrap(right, ((VectorType) leftType).getElementType(), getScope(), true);
            right = ((VectorType) leftType).splat(right);
            right.analyze();
            resultType = leftType;
        } else if (rightType instanceof VectorType && leftType instanceof NumberType) {
            // Mirror of the case above, with the vector on the right and the scalar on the left.
            if (rightCellType.isLiteral() && !leftType.isLiteral()) {
                rightType = new VectorType(leftType, rightVectorType.getLength());
                right = CastExpression.wrap(right, rightType, getScope(), true);
            }
            left = CastExpression.wrap(left, ((VectorType) rightType).getElementType(), getScope(), true);
            left = ((VectorType) rightType).splat(left);
            left.analyze();
            resultType = rightType;
        } else if (leftType instanceof VectorType && rightType instanceof VectorType) {
            // A length-1 vector whose cell type matches the other side's is read at index 0 and
            // splatted to the other vector's length; a 1-cell and a 3-cell vector of one type give
            // a 3-cell result.
            if (leftCellType.isSameType(rightCellType) && leftVectorType.getLength() == 1) {
                left = rightVectorType.splat(new ArrayAccessExpression(
                        left, new IntegerValueExpression(0L)));
                left.analyze();
                resultType = rightType;
            } else if (rightCellType.isSameType(leftCellType) && rightVectorType.getLength() == 1) {
                // Mirror: a length-1 right vector is broadcast to the left vector's length.
                right = leftVectorType.splat(new ArrayAccessExpression(
                        right, new IntegerValueExpression(0L)));
                right.analyze();
                resultType = leftType;
            } else if (
                    leftCellType instanceof IntegerLiteralType && rightCellType instanceof FloatType
                            || leftCellType instanceof IntegerLiteralType && rightCellType instanceof IntegerType
                            || leftCellType instanceof FloatLiteralType && rightCellType instanceof FloatType
            ) {
                // A vector of literal cells is cast as a whole to the other vector's concrete
                // type, following the same literal rules as for scalars.
                left = CastExpression.wrap(left, rightType, getScope(), true);
                resultType = rightType;
            } else if (
                    rightCellType instanceof IntegerLiteralType && leftCellType instanceof FloatType
                            || rightCellType instanceof IntegerLiteralType && leftCellType instanceof IntegerType
                            || rightCellType instanceof FloatLiteralType && leftCellType instanceof FloatType
            ) {
                right = CastExpression.wrap(right, leftType, getScope(), true);
                resultType = leftType;
            } else {
                // Vectors whose cell types no rule above reconciles are a mismatch.
                throw new TypeMismatchException(leftType, rightType, getLocation());
            }
        } else {
            // Any other combination of operand types is a mismatch.
            throw new TypeMismatchException(leftType, rightType, getLocation());
        }
    }

    @Override
    void accept(LlvmModuleWriter c) {

    }

    @Override
    public Expression resolve() throws CompilerErrorException, CompilerException {
        // Constant folding: when both operands are values of the same kind, the subclass hook
        // computes the result, and a new value expression replaces this node.
        assert isAnalyzed();
        assert resultType != null;
        assert left.isValid();
        assert right.isValid();
        assert resultType.isValid();
        if (left instanceof FloatValueExpression && right instanceof FloatValueExpression) {
            // Casting resultType to FloatType relies on doAnalyze having given both float
            // constants that type.
            Expression v = new FloatValueExpression((FloatType) resultType,
                    evaluateDouble(((FloatValueExpression) left).value, ((FloatValueExpression) right).value));

            // The folded node is fresh, so it is bound to this scope, given this node's location
            // for diagnostics and analyzed before it is returned in place of this node.
            v.accept(getScope());
            v.setLocation(getLocation());
            v.analyze();
            return v;
        } else if (left instanceof IntegerValueExpression && right instanceof IntegerValueExpression) {
            Expression v = new IntegerValueExpression((IntegerType) resultType,
                    evaluateLong(((IntegerValueExpression) left).getValue(), ((IntegerValueExpression) right).getValue()));
            v.accept(getScope());
            v.setLocation(getLocation());
            v.analyze();
            return v;
        } else if (left instanceof BooleanValueExpression && right instanceof BooleanValueExpression) {
            // Booleans are built through BooleanValueExpression.create with the scope instead of
            // through a constructor.
            Expression v = BooleanValueExpression.create(evaluateBoolean(
                            ((BooleanValueExpression) left).value, ((BooleanValueExpression) right).value),
                    getScope());
            v.accept(getScope());
            v.setLocation(getLocation());
            v.analyze();
            return v;
        } else {
            // Operands that are not both constants of one kind leave the node as it is.
            return this;
        }
    }

    /**
     * Folding hooks throw by default; resolve calls one only when both operands are constants of
     * that kind, so a subclass overrides just the kinds it can fold.
     */
    boolean evaluateBoolean(boolean leftValue, boolean rightValue) {
        throw new IllegalStateException();
    }

    /**
     * Because DivisionByZeroException is declared here, an override may raise it while folding.
     */
    long evaluateLong(long leftValue, long rightValue) throws DivisionByZeroException {
        throw new IllegalStateException();
    }

    double evaluateDouble(double leftValue, double rightValue) throws DivisionByZeroException {
        throw new IllegalStateException();
    }

    /**
     * Defaults are component-wise with all three scalar kinds accepted; subclasses override these
     * to narrow what checkType lets through.
     */
    boolean isComponentWise() {
        return true;
    }

    boolean acceptsBoolean() {
        return true;
    }

    boolean acceptsInteger() {
        return true;
    }

    boolean acceptsFloat() {
        return true;
    }

    @Override
    public NameTypePair evaluate(LlvmModuleWriter c) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        // prepare runs before the operands register their symbols or their emitted values are
        // read.
        prepare(c);

        // Literal types must be gone by code generation, which the casts in doAnalyze make
        // sure of.
        assert !left.getType().isLiteral();
        assert !right.getType().isLiteral();
        left.registerSymbols(c);
        right.registerSymbols(c);

        // The element type of whichever side is a vector, or else the left operand's type, selects
        // the emit method.
        Type baseType;
        if (left.getType() instanceof VectorType) {
            baseType = ((VectorType) left.getType()).getElementType();
        } else if (right.getType() instanceof VectorType) {
            baseType = ((VectorType) right.getType()).getElementType();
        } else {
            baseType = left.getType();
        }

        assert !baseType.isLiteral();

        // Enums are unwrapped through as many levels as needed to reach their underlying scalar.
        while (baseType instanceof EnumType) {
            baseType = ((EnumType) baseType).getElementType();
        }

        final NameTypePair result;
        if (baseType instanceof IntegerType) {
            // Integer signedness chooses between the signed and unsigned emission hooks.
            if (((IntegerType) baseType).isSigned()) {
                result = emitSignedInteger(c, left.getEmittedValue(), right.getEmittedValue());
            } else {
                result = emitUnsignedInteger(c, left.getEmittedValue(), right.getEmittedValue());
            }
        } else if (baseType instanceof FloatType) {
            result = emitFloat(c, left.getEmittedValue(), right.getEmittedValue());
        } else if (baseType instanceof BooleanType) {
            result = emitBoolean(c, left.getEmittedValue(), right.getEmittedValue());
        } else {
            // No emit method exists for any other base type.
            throw new IllegalStateException();
        }

        assert !result.type.isPointer();
        // Comparisons are exempt; for every other operator the result must be integral exactly
        // when each operand is.
        if (!(this instanceof ComparisonExpression)) {
            assert !(resultType.isIntegral() ^ left.getType().isIntegral());
            assert !(resultType.isIntegral() ^ right.getType().isIntegral());
        }
        return result;
    }

    /**
     * Emission hooks receive operand values that are already emitted and default to throwing; a
     * subclass overrides the kinds it supports.
     */
    NameTypePair emitSignedInteger(LlvmModuleWriter c, NameTypePair left, NameTypePair right) throws IOException {
        throw new IllegalStateException();
    }

    NameTypePair emitUnsignedInteger(LlvmModuleWriter c, NameTypePair left, NameTypePair right) throws IOException {
        throw new IllegalStateException();
    }

    NameTypePair emitFloat(LlvmModuleWriter c, NameTypePair left, NameTypePair right) throws IOException {
        throw new IllegalStateException();
    }

    NameTypePair emitBoolean(LlvmModuleWriter c, NameTypePair left, NameTypePair right) throws IOException {
        throw new IllegalStateException();
    }


    /**
     * Each copy and clone method below returns self(), so the subclass decides what copying
     * produces.
     */
    public abstract BinaryExpression self();

    public Expression getLeft() {
        return left;
    }

    public Expression getRight() {
        return right;
    }

    @Override
    public Expression copy() {
        return self();
    }

    @Override
    public Statement copyStatement() {
        return self();
    }

    @Override
    public Statement simplifyStatement() throws CompilerErrorException, CompilerException {
        // Simplifying a binary expression means constant folding through resolve.
        return resolve();
    }

    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompilerException {
        return resolve();
    }

    @Override
    public Copyable copyNode() {
        return self();
    }

    @Override
    public Object clone() {
        return self();
    }
}
