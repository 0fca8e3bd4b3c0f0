/*
 * Reads the value behind an expression of reference type. dereference is the usual entry point: it
 * wraps an expression, attaches it to the operand's scope, analyzes it and resolves it. resolve
 * keeps the wrapper only when the operand is a non-constant reference and otherwise returns the
 * operand itself, so no load is emitted. Evaluation emits a load from the operand's address,
 * except for a vector element reached through a reference, where the whole vector is loaded and
 * the element extracted. Source writing, serialization, scope and predefined queries all pass
 * through to the operand, so the node never appears in source.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

import unnamed.DebugChecks;

class ReferenceDereferenceExpression extends UnaryExpression {

    private Type referencedType;
    /**
     * Holds the result of the most recent evaluate call; each call emits a new load and overwrites
     * it.
     */
    private NameTypePair cachedValue;

    ReferenceDereferenceExpression(Expression expression) {
        super(expression);
        setLocation(expression.getLocation());
    }

    @Override
    int getPrecedence() {
        // Uses the operand's precedence, since only the operand is written out as source.
        return operand.getPrecedence();
    }

    static Expression dereference(Expression expression) throws CompilerErrorException, CompilerException {
        final ReferenceDereferenceExpression reference = new ReferenceDereferenceExpression(expression);
        reference.setLocation(expression.getLocation());
        // accept here hands the scope straight to the operand, so the wrapper has no scope of its
        // own and getScope reports the operand's.
        reference.accept(expression.getScope());
        reference.analyze();
        return reference.resolve();
    }

    public ReferenceDereferenceExpression copyDereference() {
        // The copy deep-copies the operand but not referencedType, so it must be analyzed again
        // before getType gives a result.
        final ReferenceDereferenceExpression n = new ReferenceDereferenceExpression(operand.copy());
        n.setLocation(getLocation());
        return n;
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        operand.analyze();
        operand = operand.resolve();
        // For an operand of type T&, the referenced type is T, and its alignment is used for the
        // load.
        referencedType = operand.getType().getDereferencedType();
        assert DebugChecks.check(referencedType.isAnalyzed());
    }

    @Override
    void accept(LlvmModuleWriter visitor) {

    }

    @Override
    public Expression resolve() {
        // Only a non-constant reference operand needs an explicit load
        if (operand.getType().isReference() && !operand.isConstant()) {
            assert DebugChecks.check(operand.getType().isReference());
            return this;
        }
        return operand;
    }

    @Override
    public void writeSource(final IndentingWriter w) throws IOException {
        operand.writeSource(w);
    }

    @Override
    NameTypePair evaluate(final LlvmModuleWriter visitor) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        assert DebugChecks.check(operand.getType().isReference());

        setModule(visitor.getModule());

        if (operand instanceof ArrayAccessExpression) {
            final ArrayAccessExpression aae = (ArrayAccessExpression) operand;
            final Type arrayType = aae.getArray().getType();
            // When the array is a reference to a vector, the whole vector is loaded with the
            // vector's alignment and the element is taken out with extractelement, instead of
            // loading through the element's own address.
            if (arrayType.isReference() && arrayType.getPointeeType() instanceof VectorType) {
                final NameTypePair vectorValue = aae.getArray().evaluate(visitor);
                final NameTypePair valueLoad = visitor.createLoad(vectorValue, arrayType.getPointeeType().alignment(), debugLocation, toDisplayString());
                return visitor.createExtractElement(valueLoad, aae.getIndex().evaluate(visitor), debugLocation);
            }
        }

        final NameTypePair value = operand.evaluate(visitor);
        // Loads with the referenced type's alignment; the display string labels the load.
        cachedValue = visitor.createLoad(value, referencedType.alignment(), debugLocation, toDisplayString());
        return cachedValue;
    }

    @Override
    protected NameTypePair evaluateWith(final LlvmModuleWriter visitor, final NameTypePair parentName) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        // Loads the value first, then asks the referenced type to emit the element access on the
        // loaded value.
        final NameTypePair value = evaluate(visitor);
        return referencedType.emitElementAccess(visitor, value, parentName, debugLocation);
    }

    @Override
    protected NameTypePair evaluateMember(final LlvmModuleWriter visitor, final String field) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        // Member access is done on the loaded value using the referenced type's member layout.
        final NameTypePair value = evaluate(visitor);
        return referencedType.emitMemberAccess(visitor, value, field);
    }

    @Override
    final Type getType() {
        return referencedType;
    }

    @Override
    public void accept(Scope2 parent) throws MultipleDeclarationException, DuplicateTypeException {
        // super.accept is not called, so only the operand is attached to the scope.
        operand.accept(parent);
    }

    @Override
    boolean isPredefined() {
        return operand.isPredefined();
    }

    @Override
    public Scope2 getScope() {
        return operand.getScope();
    }

    @Override
    boolean isScoped() {
        return operand.isScoped();
    }

    @Override
    public UnaryExpression copyUnary() {
        // Every copy form goes through copyDereference and gives a fresh node that has not been
        // analyzed.
        return copyDereference();
    }

    @Override
    public Expression copy() {
        return copyDereference();
    }

    @Override
    public Statement copyStatement() {
        return copyDereference();
    }

    @Override
    public Statement simplifyStatement() {
        // Simplifying drops the wrapper in the same cases resolve does.
        return resolve();
    }

    @Override
    public Copyable simplifyNode() {
        return resolve();
    }

    @Override
    public Copyable copyNode() {
        return copyDereference();
    }

    @Override
    public Object clone() {
        return copyDereference();
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException {
        // The dereference is implicit in the source: it is written as the reference it reads.
        operand.serialize(writer);
    }
}
