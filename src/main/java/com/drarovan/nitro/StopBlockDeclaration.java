/*
 * A declaration that holds the block written after the stop keyword, and describe names it
 * ___process_stop___. Only the body is serialized, and analysis only descends into it. Both
 * resolve methods do nothing. writeSource prints stop on its own line, followed by the body.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import unnamed.Checks;

public final class StopBlockDeclaration extends Declaration {
    final BlockStatement body;

    StopBlockDeclaration(final BlockStatement body) {
        this.body = body;
    }

    public StopBlockDeclaration(final BinaryReader reader)
        throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Reads the single body node written by serialize.
        this((BlockStatement) reader.readNode());
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        // Serializing requires a declaration that is not builtin; this is checked only when
        // assertions are enabled.
        assert Checks.isTrue(!isBuiltin());
        serializer.writeKind(NodeKind.StopBlockDeclaration);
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
        return "___process_stop___";
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writer.writeLine("stop");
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
