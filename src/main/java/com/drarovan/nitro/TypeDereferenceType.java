/*
 * Models a type written as *T that stands for what T points to or refers to. Placing it in a scope
 * passes that scope on to the inner type unless the inner type is predefined. Analysis resolves
 * the inner type, takes its actual type, and stores that type's pointee or, when there is none,
 * its dereferenced type in resolvedType. Size, alignment, IR name, LLVM type building and
 * simplification all read resolvedType, which only doAnalyze sets, so they must come after
 * analysis.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * A type written as the dereference of another type: it stands in for what a pointer points to or a
 * reference refers to, once analyzed; any other type stands for itself.
 */
public final class TypeDereferenceType
        extends Type {

    /**
     * The inner type as written; analysis replaces it with its resolved form.
     */
    private Type type;
    /**
     * Null until doAnalyze runs; after that, the type this node stands for.
     */
    private Type resolvedType;

    TypeDereferenceType(Type type) {
        this.type = type;
    }

    public TypeDereferenceType(BinaryReader deserializer) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Type) deserializer.readNode());
    }

    @Override
    public void serialize(BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.TypeDereferenceType);
        serializer.writeNode(this.type);
        serializer.endNode();
    }

    @Override
    public void accept(Scope2 parent) throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(parent);
        // Predefined inner types are not given this node's scope.
        if (!this.type.isPredefined()) {
            this.type.accept(this.getScope());
        }
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        this.type.ensureAnalyzed();
        this.type = this.type.resolveType();
        final Type actual = this.type.getActualType();
        final Type pointee = actual.getPointeeType();
        // For a pointer to i32 the pointee i32 is stored; only when getPointeeType returns null is
        // getDereferencedType asked instead.
        this.resolvedType = pointee != null ? pointee : actual.getDereferencedType();
    }

    @Override
    public Type getActualType() {
        // Before analysis the node counts as its own actual type; after it, the chain is followed
        // through resolvedType.
        return this.resolvedType != null ? this.resolvedType.getActualType() : this;
    }

    @Override
    public Type getResolvedType() {
        return this.resolvedType;
    }

    @Override
    public Type resolveType() throws CompilerErrorException, CompilerException {
        // Forces analysis first, so a caller gets the resolved type even when this node has not
        // been analyzed yet.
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
        // Copies the inner type field, which after analysis already holds its resolved form, and
        // not resolvedType; the copy starts unanalyzed.
        TypeDereferenceType copy = new TypeDereferenceType(this.type.copyType());
        copy.setLocation(this.getLocation());
        return copy;
    }

    @Override
    public void writeSource(IndentingWriter writer) throws IOException {
        // Written back as '*' followed by the inner type.
        writer.write('*');
        this.type.writeSource(writer);
    }

    @Override
    Result accept(LlvmModule typeBuilder) throws MissingFileException, CompilerException {
        return this.resolvedType.accept(typeBuilder);
    }

    @Override
    public Copyable simplifyNode() {
        // Simplification replaces this node with the type it stands for.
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
