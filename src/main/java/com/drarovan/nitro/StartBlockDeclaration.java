/*
 * A declaration that holds the block written after the start keyword, and describe names it
 * ___process_start___. Only the body is serialized, and analysis only descends into it. resolve
 * and doResolve do nothing here. writeSource prints start on its own line, followed by the body.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public final class StartBlockDeclaration extends Declaration {
    final BlockStatement body;

    StartBlockDeclaration(final BlockStatement body) {
        this.body = body;
    }

    public StartBlockDeclaration(final BinaryReader reader)
        throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Reads the single body node that serialize writes after the kind.
        this((BlockStatement) reader.readNode());
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.StartBlockDeclaration);
        serializer.writeNode(body);
        serializer.endNode();
    }

    @Override
    void resolve(final LlvmModuleWriter context) {
    }

    @Override
    public void doResolve(final LlvmModuleWriter context) {
    }

    @Override
    public String describe() {
        // A fixed name, not taken from any identifier in the source.
        return "___process_start___";
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writer.writeLine("start");
        body.writeSource(writer);
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        // The body carries all the checks, so analyzing it covers the declaration.
        body.analyze();
    }

    @Override
    public Declaration copy() {
        throw new IllegalStateException("not yet");
    }

    @Override
    public Copyable copyNode() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
