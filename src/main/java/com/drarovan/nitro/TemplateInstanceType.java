/*
 * Type written as a template instance: it wraps a TemplateInstanceExpression and, once analyzed,
 * stands for the declared type of the instance that expression produces. Size, alignment and IR
 * name all forward to that resolved type, so they need analysis first. Until then getActualType
 * returns this object itself, and simplification replaces the node with the resolved type.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public final class TemplateInstanceType
        extends Type {

    private final TemplateInstanceExpression expression;
    /**
     * Null until doAnalyze; filled from the instance's declared type.
     */
    private Type resolvedType;

    TemplateInstanceType(TemplateInstanceExpression templateInstanceExpression) {
        this.expression = templateInstanceExpression;
    }

    public TemplateInstanceType(BinaryReader deserializer) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((TemplateInstanceExpression) deserializer.readNode());
    }

    @Override
    public void serialize(BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.TemplateInstanceType);
        serializer.writeNode(this.expression);
        serializer.endNode();
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        this.expression.ensureAnalyzed();
        // Analyzing the expression triggers instantiation of the template, after which its type is
        // available.
        this.resolvedType = this.expression.getType();
    }

    /**
     * The instance is made when the type is resolved, as a named type's declaration is looked up
     * then: a structure lays out its members' types when it resolves them.
     */
    @Override
    protected void resolveOperands() throws CompilerErrorException, CompilerException {
        ensureAnalyzed();
    }

    @Override
    public Type getActualType() {
        return this.resolvedType != null ? this.resolvedType : this;
    }

    @Override
    public void accept(Scope2 parent) throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(parent);
        // The expression is bound in this type's own scope, not in the parent.
        this.expression.accept(this.getScope());
    }

    @Override
    public Type getResolvedType() {
        return this.resolvedType;
    }

    @Override
    public int getBitSize() {
        return this.resolvedType.getBitSize();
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
        // The copy wraps a copy of the expression rather than the resolved type, so it must be
        // analyzed again before its size or name can be read.
        TemplateInstanceType templateInstanceType = new TemplateInstanceType(this.expression.copyInstance());
        templateInstanceType.setLocation(this.getLocation());
        return templateInstanceType;
    }

    @Override
    public void writeSource(IndentingWriter writer) throws IOException {
        this.expression.writeSource(writer);
    }

    @Override
    Result accept(LlvmModule typeBuilder) {
        throw new IllegalStateException("Should not be used on this object");
    }

    /**
     * Simplification replaces this node with the resolved type, which is null if doAnalyze has not
     * run.
     */
    @Override
    public Copyable simplifyNode() {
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

    /**
     * Same value as getIrName, which forwards to the resolved type.
     */
    @Override
    public String llvmTypeName() {
        return getIrName();
    }
}
