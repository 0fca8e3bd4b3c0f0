/*
 * Declares a template parameter that stands for a constant value. It keeps the value's type and
 * the parameter's name, places and analyzes the type, and writes the pair in both binary and
 * source form: type first, then name.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * A template parameter that stands for a constant value of a type, "i32 N".
 */
public final class TemplateValueParameterDeclaration extends TemplateParameterDeclaration {
    private final Type type;

    TemplateValueParameterDeclaration(final Type type, final String name) {
        super(name);
        this.type = type;
    }

    public TemplateValueParameterDeclaration(final BinaryReader reader) throws InvalidClassIdentifierException,
        IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Java evaluates the arguments left to right, so the type node is read before the name, in
        // the order serialize writes them.
        this((Type) reader.readNode(), reader.readString());
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.TemplateValueParameterDeclaration);
        writer.writeNode(type);
        writer.writeString(name);
        writer.endNode();
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(scope);
        // Must follow super.accept, which sets the scope that getScope() returns.
        type.accept(getScope());
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        // Only analyzes the type; unlike a template argument, the stored type is not swapped for
        // its resolved form.
        type.ensureAnalyzed();
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        type.writeSource(writer);
        writer.write(" " + name);
    }

    @Override
    public TemplateParameterDeclaration copyParameterDeclaration() {
        final TemplateValueParameterDeclaration copy = new TemplateValueParameterDeclaration(type.copyType(), name);
        copy.setLocation(getLocation());
        return copy;
    }
}
