/*
 * Lowers trap; to a call of llvm_trap. doAnalyze finds the function and readies its signature.
 * registerSymbols, which relies on that field, writes a debug location and then a call with no
 * arguments; accept writes nothing.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;
import java.util.ArrayList;

/**
 * "trap;": stops the program through LLVM's trap intrinsic, which the runtime declares as
 * llvm_trap.
 */
final class TrapStatement extends Statement
{
    TrapStatement()
    {
    }

    /**
     * Nothing follows the kind tag in the binary form.
     */
    public TrapStatement(final BinaryReader reader)
    {
        this();
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException
    {
        writer.writeKind(NodeKind.TrapStatement);
        writer.endNode();
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException
    {
        // Only an overloaded function declaration is accepted; anything else under the name leaves
        // function null and ends in the error below.
        final Declaration declaration = getScope().getScope().lookupDeclaration("llvm_trap");
        if (declaration instanceof OverloadedFunctionDeclaration)
            function = ((OverloadedFunctionDeclaration) declaration).resolveOverload(new ArrayList<Type>(), null);
        if (function == null)
            throw new CompilerException(getLocation(), "llvm_trap is not declared");
        // The signature is resolved here so that the return and value types read by
        // registerSymbols are available.
        function.resolveSignature();
    }

    @Override
    void accept(final LlvmModuleWriter writer)
    {
    }

    @Override
    void registerSymbols(final LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException
    {
        emitDebugLocation(writer);
        // The empty argument list matches the empty argument type list the overload was chosen
        // with.
        writer.createCall(function.getReturnType(), function.getValueType(), new ArrayList<NameTypePair>(), debugLocation);
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException
    {
        writer.writeLine("trap;");
    }

    @Override
    public Statement copyStatement()
    {
        final TrapStatement copy = new TrapStatement();
        copy.setLocation(getLocation());
        return copy;
    }

    private FunctionDeclaration function;
}
