/*
 * Models a typedef that gives a second name to a type. In the binary node stream it is stored as
 * the kind, then the name, then the type node, and the reading constructor pulls them back in that
 * order. When placed in a scope, the aliased type is first given the declaration's own scope, and
 * then the name is defined as a type in the scope enclosing it. Analysis only makes sure the
 * aliased type is analyzed, and neither resolve step emits anything.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * "typedef type name;": enters a second name for a type in the scope it is declared in.
 */
public final class TypeAliasDeclaration extends Declaration {
    TypeAliasDeclaration(final String name, final Type type) {
        this.name = name;
        this.type = type;
    }

    public TypeAliasDeclaration(final BinaryReader reader)
        throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Reads the fields in the order serialize writes them: the name string first, then the
        // type node.
        this(reader.readString(), (Type) reader.readNode());
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.TypeAliasDeclaration);
        writer.writeString(name);
        writer.writeNode(type);
        writer.endNode();
    }

    @Override
    public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(scope);
        // The aliased type lives in the declaration's own scope, but the alias name goes into the
        // outer scope returned by getScope().getScope(), so the name is visible beside the
        // declaration rather than inside it.
        type.accept(getScope());
        getScope().getScope().defineType(name, type);
    }

    @Override
    void resolve(final LlvmModuleWriter writer) {
    }

    @Override
    protected void doResolve(final LlvmModuleWriter writer) {
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        type.ensureAnalyzed();
    }

    @Override
    public String describe() {
        return name;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public Declaration copy() {
        // The type is copied with copyType so the new declaration does not share the type node;
        // the source location is carried over.
        final TypeAliasDeclaration copy = new TypeAliasDeclaration(name, type.copyType());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writer.write("typedef ");
        type.writeSource(writer);
        writer.write(" ");
        writer.write(name);
        writer.writeLine(";");
    }

    @Override
    public Copyable copyNode() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }

    private final String name;
    private final Type type;
}
