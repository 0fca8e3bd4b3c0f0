/*
 * Holds one type given as a template argument through the node's life. accept places the parameter
 * and then its type in a scope. doAnalyze analyzes the type and swaps in what it resolves to.
 * serialize, writeSource and copyParameter use whatever type is stored at that point. Equality and
 * hashing go through the type, not the object.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * A type given as a template argument. Two arguments are equal when they stand for the same type,
 * so an instance is made once per type.
 */
public final class TemplateTypeParameter extends TemplateParameter {
    private Type argumentType;

    TemplateTypeParameter(final Type argumentType) {
        this.argumentType = argumentType;
    }

    public TemplateTypeParameter(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
        IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Reads back the single type node that serialize writes after the kind tag.
        this((Type) reader.readNode());
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.TemplateTypeParameter);
        writer.writeNode(argumentType);
        writer.endNode();
    }

    Type getArgumentType() {
        return argumentType;
    }

    @Override
    public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException {
        // super.accept must run first: the getScope() on the next line returns the scope it has
        // just given this node.
        super.accept(scope);
        argumentType.accept(getScope());
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        argumentType.ensureAnalyzed();
        // After analysis the field holds the resolved type, so later writes show that type rather
        // than the name first given.
        argumentType = argumentType.resolve();
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        argumentType.writeSource(writer);
    }

    @Override
    public TemplateParameter copyParameter() {
        final TemplateTypeParameter copy = new TemplateTypeParameter(argumentType.copyType());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof TemplateTypeParameter
            && argumentType.isSameType(((TemplateTypeParameter) other).argumentType);
    }

    @Override
    public int hashCode() {
        return argumentType.describe().hashCode();
    }
}
