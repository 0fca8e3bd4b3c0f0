/*
 * Represents a value conversion to a target type, written in source as "(operand).Type". wrap
 * creates a cast at the operand's position and runs it through scope registration, analysis and
 * resolve, so callers get back either a folded constant, the operand itself, or the cast.
 * doAnalyze resolves the target type and normalizes the operand: it dereferences references,
 * splats a scalar into a vector, and casts each element of an array literal or array fill.
 * evaluate emits the LLVM conversion chosen by the kind of target type, and asserts that the
 * result's LLVM type name matches the target.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import unnamed.Checks;

class CastExpression extends UnaryExpression {
    private Type targetType;
    /**
     * Passed to convertConstant when a numeric constant is folded, and kept through copy and
     * serialization; CallExpression's argument conversion passes true.
     */
    private final boolean implicit;

    CastExpression(final Expression operand, final Type targetType, final boolean implicit) {
        super(operand);
        this.targetType = targetType;
        this.implicit = implicit;
    }

    public CastExpression(BinaryReader d) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Reads operand, target type and the implicit flag, in the order serialize writes them.
        this((Expression) d.readNode(), (Type) d.readNode(), d.readBoolean());
    }

    @Override
    public void serialize(final BinaryWriter s) throws IOException {
        s.writeKind(NodeKind.CastExpression);
        s.writeNode(operand);
        s.writeNode(targetType);
        s.writeBoolean(implicit);
        s.endNode();
    }

    @Override
    int getPrecedence() {
        return 2;
    }

    static Expression wrap(final Expression operand, final Type targetType, final Scope2 scope, final boolean implicit)
        throws CompilerErrorException, CompilerException {
        // A constant operand must come with a scope.
        assert Checks.check(operand.isConstantValue() ? scope != null : true);

        CastExpression cast = new CastExpression(operand, targetType, implicit);
        // at the operand's position, where a conversion that can't be made is reported
        cast.setLocation(operand.getLocation());
        // With a null scope the cast is not registered in any scope, but it is still analyzed and
        // resolved.
        if (scope != null)
            cast.accept(scope);

        cast.ensureAnalyzed();
        // The result need not be this cast: a numeric constant comes back folded, and an operand
        // that already has the target type comes back as itself.
        Expression rp = cast.resolve();

        assert Checks.check(rp.hasType());
        assert Checks.check(rp.isResolved());
        assert Checks.check(rp.isEvaluable());

        return rp;
    }

    @Override
    Type getType() {
        return this.targetType;
    }

    @Override
    public void writeSource(final IndentingWriter w) throws IOException {
        w.writeChar('(');
        this.operand.writeSource(w);
        w.writeChar(')');
        w.writeChar('.');
        this.targetType.writeSource(w);
    }

    @Override
    public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(scope);
        // A target type that is already registered is not accepted again.
        if (!this.targetType.isRegistered())
            ((Copyable) this.targetType).accept(scope);
    }

    @Override
    boolean isConstantValue() {
        // Counts as constant when either the operand is constant or the target type contains a
        // constant.
        return this.operand.isConstantValue() || this.targetType.containsConstant();
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        // The target type is resolved first, because every check below compares against the
        // resolved type.
        this.targetType.ensureAnalyzed();
        this.targetType = this.targetType.resolveType();

        this.operand.ensureAnalyzed();

        Expression resolved = this.operand.resolve();
        assert Checks.check(resolved.hasType());
        assert Checks.check(resolved.isResolved());

        this.operand = resolved;

        // For a non-reference target, a reference operand is dereferenced twice before it is
        // compared.
        if (!(this.targetType instanceof ReferenceType)) {
            if (this.operand.getType() instanceof ReferenceType) {
                this.operand = ReferenceDereferenceExpression.dereference(ReferenceDereferenceExpression.dereference(this.operand));
            }
        }

        assert Checks.checkWithMessage(!(this.operand.getType() instanceof ReferenceType) || !this.targetType.isSameType(this.operand.getType().getCanonicalType()),
                "We should never use a cast a dereference, but use a Dereference Statement instead.");

        // Operand and target already agree, so nothing is normalized and resolve drops the cast.
        if (this.targetType.isSameType(this.operand.getType())) {
            return;
        }

        // The target must be castable; then the operand must have a type, and that type must be
        // castable too, or the cast is reported against it.
        if (!this.targetType.isCastable()) {
            throw new OperatorTypeException(this, this.targetType);
        }

        if (this.operand.getType() == null) {
            throw new CompilerException(getLocation(), "Expression has no type!");
        }

        if (this.operand.getType().isCastable()) {

            // A scalar number cast to a vector is first replaced by the vector type's splat of it,
            // so the vector-to-vector path in evaluate applies.
            if (this.targetType instanceof VectorType && this.operand.getType() instanceof NumberType) {
                operand = ((VectorType) targetType).splat(operand);
                operand.ensureAnalyzed();
            }

            // An array literal is rebuilt with each element cast, as an explicit cast, to the
            // target's element type. The new literal is registered in scope only when this node is
            // already emitted.
            if (this.operand instanceof ArrayValueExpression) {
                Type elType = this.targetType.getElementType();
                ArrayValueExpression expression = (ArrayValueExpression) this.operand;

                List elements = new ArrayList();
                for (Expression element : (List<Expression>) expression.getElements()) {
                    elements.add(CastExpression.wrap(element, elType, getScope(), false));
                }

                this.operand = new ArrayValueExpression(elements);
                if (this.isEmitted())
                    this.operand.accept(getScope());
                this.operand.ensureAnalyzed();

            } else if (this.operand instanceof ArrayFillExpression) {
                // expand the fill into one shared cast value per array element
                ArrayType arrayType = (ArrayType) this.targetType;

                ArrayFillExpression express = (ArrayFillExpression) this.operand;
                CastExpression castExpr = new CastExpression(express.getValue().copy(),
                    arrayType.getElementType(), this.implicit);

                CachedExpression cached = new CachedExpression(castExpr);
                ArrayList values = new ArrayList();

                // Example: a fill cast to an array of length 3 gives a list holding the same
                // CachedExpression three times, so the element cast is built once.
                for (int i = 0; i < arrayType.getLength(); i++) {
                    values.add(cached);
                }

                ArrayValueExpression arrayValue = new ArrayValueExpression(values);
                arrayValue.accept(getScope());

                arrayValue.ensureAnalyzed();
                this.operand = arrayValue.resolve();

            }

        } else {
            throw new OperatorTypeException(this, this.operand.getType());
        }

    }


    @Override
    void accept(LlvmModuleWriter v) {

    }

    @Override
    public Expression resolve() throws CompilerErrorException, CompilerException {
        // Requires that analysis already ran.
        assert Checks.check(isResolved());

        this.targetType = this.targetType.resolveType();

        this.operand = this.operand.resolve();

        assert Checks.check(this.operand.hasType());
        assert Checks.check(this.operand.isResolved());

        // A numeric literal cast to a number type is folded into a constant; a cast to the
        // operand's own type yields the operand; any other cast stays a node for evaluate.
        if (this.operand instanceof NumberValueExpression && this.targetType instanceof NumberType)
            return ((NumberType) this.targetType).convertConstant((NumberValueExpression) this.operand, this.implicit);
        else if (this.targetType.isSameType(this.operand.getType())) {
            return this.operand;
        } else {
            assert Checks.checkWithMessage(!(this.operand.getType() instanceof ReferenceType) || !this.targetType.isSameType(this.operand.getType().getCanonicalType()),
                    "We should never use a cast a dereference, but use a Dereference Statement instead.");

            return this;
        }

    }

    @Override
    public NameTypePair evaluate(LlvmModuleWriter v) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        assert Checks.check(isResolved());
        assert Checks.check(this.isEvaluable());

        // The operand's symbols are registered before its value is read below.
        this.operand.registerSymbols(v);

        if (this.targetType instanceof NumberType) {
            // The conversion operation is looked up from the operand's type.
            this.value = ((NumberType) this.targetType).getOperation(this.operand.getType(), this.getLocation()).cast(v, this.operand.value, this.targetType, this.debugLocation);
        } else if (this.targetType instanceof VectorType) {
            NumberType numberType = ((VectorType) this.targetType).getScalarType();
            // Only vector-to-vector casts are emitted here; the two scalar types select the
            // operation. A scalar source was splatted during analysis.
            if (this.operand.getType() instanceof VectorType) {
                NumberType from = ((VectorType) this.operand.getType()).getScalarType();
                this.value = numberType.getOperation(from, this.getLocation()).cast(v, this.operand.value, this.targetType, this.debugLocation);
            } else {
                throw new IllegalStateException();
            }

        } else if (this.targetType instanceof PointerType) {
            if (this.operand.getType() instanceof PointerType) {
                // A pointer to an array cast to a pointer to its element type becomes a
                // getelementptr with indices 0 and 0, the address of the first element; for
                // example, pointer to [4 x i32] to pointer to i32. Any other pointer pair is a
                // bitcast.
                if (this.operand.getType().getElementType() instanceof ArrayType && this.targetType.getElementType().isSameType(this.operand.getType().getElementType().getElementType())) {
                    this.value = v.createGetElementPtrIndexed(this.targetType, this.operand.getEmittedValue(), true, v.intConstant(new Int32Type(), 0L), v.intConstant(new Int32Type(), 0L));
                } else {
                    this.value = v.createBitCast(this.operand.getEmittedValue(), this.targetType, this.debugLocation);
                }
            } else if (this.operand.getType() instanceof IntegerType) {
                // An integer cast to a pointer becomes inttoptr.
                this.value = v.createIntToPtr(this.operand.getEmittedValue(), this.targetType, this.debugLocation);
            } else {

                throw new IllegalStateException("Unexpected");
            }
        } else if (this.targetType instanceof ReferenceType) {

            // A reference target reuses the operand's emitted value unchanged.
            this.value = this.operand.value;
        } else {
            throw new IllegalStateException();
        }

        assert Checks.check(this.value != null);
        assert Checks.check(this.value.type.llvmTypeName().equals(this.targetType.llvmTypeName()));
        return this.value;
    }

    public CastExpression copyCast() {
        CastExpression copy = new CastExpression(this.operand.copy(), this.targetType.copy(), this.implicit);
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    boolean isConstant() {
        // Depends only on the operand; a constant in the target type does not count here, unlike
        // isConstantValue.
        return this.operand.isConstant();
    }

    @Override
    public Declaration findMember(final String name) throws MemberAccessOnPointerException, MemberNotFoundException {
        // Member lookup goes to the target type, so the cast value exposes the members of the type
        // it was cast to.
        return this.targetType.findMember(name);
    }

    /**
     * All copy variants delegate to copyCast, and the simplify variants delegate to resolve.
     */
    @Override
    public UnaryExpression copyUnary() {
        return this.copyCast();
    }

    @Override
    public Expression copy() {
        return this.copyCast();
    }

    @Override
    public Statement copyStatement() {
        return this.copyCast();
    }

    @Override
    public Statement simplifyStatement() throws CompilerErrorException, CompilerException {
        return this.resolve();
    }

    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompilerException {
        return this.resolve();
    }

    @Override
    public Copyable copyNode() {
        return this.copyCast();
    }

    @Override
    public Object clone() {
        return this.copyCast();
    }

}
