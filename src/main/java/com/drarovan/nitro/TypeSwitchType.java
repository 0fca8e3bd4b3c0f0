/*
 * Models a type chosen at compile time, written (c) ? (A) : (B). The condition and both branches
 * are placed in the node's scope, except for predefined branches. Analysis folds the condition,
 * requires a boolean literal, and then analyzes and resolves only the chosen branch into
 * resolvedType. Size, alignment, IR name, LLVM type building and simplification all read
 * resolvedType, so they need analysis first. The serialized form is the kind followed by the
 * condition, the true branch and the false branch, and the reading constructor takes them back in
 * that order.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * A type chosen at compile time by a constant boolean condition: it stands in for the first type
 * when the condition holds and for the second otherwise, once analyzed.
 */
public final class TypeSwitchType
        extends Type {

    /**
     * Replaced by its folded form during analysis.
     */
    private Expression condition;
    private Type whenTrue;
    private Type whenFalse;
    /**
     * Null until doAnalyze runs; after that, the resolved type of whichever branch the condition
     * picked.
     */
    private Type resolvedType;

    TypeSwitchType(Expression condition, Type whenTrue, Type whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    public TypeSwitchType(BinaryReader deserializer) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Expression) deserializer.readNode(), (Type) deserializer.readNode(), (Type) deserializer.readNode());
    }

    @Override
    public void serialize(BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.TypeSwitchType);
        serializer.writeNode(this.condition);
        serializer.writeNode(this.whenTrue);
        serializer.writeNode(this.whenFalse);
        serializer.endNode();
    }

    @Override
    public void accept(Scope2 parent) throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(parent);
        // The condition always gets this scope; a branch gets it only when it is not predefined.
        this.condition.accept(this.getScope());
        if (!this.whenTrue.isPredefined()) {
            this.whenTrue.accept(this.getScope());
        }
        if (!this.whenFalse.isPredefined()) {
            this.whenFalse.accept(this.getScope());
        }
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        this.condition.analyze();
        this.condition = this.condition.resolve();
        // Any condition that does not fold to a boolean literal is rejected, and the message shows
        // the folded expression.
        if (!(this.condition instanceof BooleanValueExpression)) {
            throw new CompilerException(getLocation(),
                "Expression is not a constant boolean value expression: " + this.condition.toSource());
        }
        // Only the chosen branch is analyzed: when the condition folds to false, whenTrue is never
        // analyzed or resolved.
        final Type chosen = ((BooleanValueExpression) this.condition).isTrue() ? this.whenTrue : this.whenFalse;
        chosen.ensureAnalyzed();
        this.resolvedType = chosen.resolveType();
    }

    @Override
    public Type getActualType() {
        // Before analysis the node counts as its own actual type; after it, the chosen branch's
        // actual type is returned.
        return this.resolvedType != null ? this.resolvedType.getActualType() : this;
    }

    @Override
    public Type getResolvedType() {
        return this.resolvedType;
    }

    @Override
    public Type resolveType() throws CompilerErrorException, CompilerException {
        ensureAnalyzed();
        return this.resolvedType;
    }

    @Override
    public int getSize() {
        return this.resolvedType.getSize();
    }

    @Override
    public int getAlignment() {
        return this.resolvedType.getAlignment();
    }

    @Override
    public String getIrName() {
        return this.resolvedType.getIrName();
    }

    @Override
    public Type copyType() {
        // Copies the condition, in its folded form if analysis has already run, and both branches;
        // the copy has no resolvedType until it is analyzed itself.
        TypeSwitchType copy = new TypeSwitchType(this.condition.copy(), this.whenTrue.copyType(), this.whenFalse.copyType());
        copy.setLocation(this.getLocation());
        return copy;
    }

    @Override
    public void writeSource(IndentingWriter writer) throws IOException {
        // Each part is wrapped in parentheses, so the written source groups the same way however
        // the branches are written.
        writer.write('(');
        this.condition.writeSource(writer);
        writer.write(") ? (");
        this.whenTrue.writeSource(writer);
        writer.write(") : (");
        this.whenFalse.writeSource(writer);
        writer.write(')');
    }

    @Override
    Result accept(LlvmModule typeBuilder) throws MissingFileException, CompilerException {
        return this.resolvedType.accept(typeBuilder);
    }

    @Override
    public Copyable simplifyNode() {
        // Simplification replaces this node with the chosen type.
        return this.getResolvedType();
    }

    @Override
    public Copyable copyNode() {
        return this.copyType();
    }

    @Override
    public Object clone() {
        return this.copyType();
    }

    @Override
    public String llvmTypeName() {
        return getIrName();
    }
}
