package com.drarovan.nitro;

import java.io.IOException;

/**
 * Base for statements; every copy and simplify path goes through copyStatement and
 * simplifyStatement.
 */
abstract class Statement extends Copyable {
    abstract void accept(CodeGenContext context)
        throws CompilerErrorException, MissingFileException, CompileException, IOException;

    abstract void registerSymbols(CodeGenContext context)
        throws CompilerErrorException, MissingFileException, CompileException, IOException;

    /**
     * Default keeps the statement unchanged; subclasses return a replacement node.
     */
    public Statement simplifyStatement() throws CompilerErrorException, CompileException {
        return this;
    }

    /**
     * Default says control can fall through past this statement.
     */
    boolean isTerminal() throws CompilerErrorException, CompileException {
        return false;
    }

    public abstract Statement copyStatement();

    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompileException {
        return simplifyStatement();
    }

    @Override
    public Copyable copyNode() {
        return copyStatement();
    }

    @Override
    public Object clone() {
        return copyStatement();
    }
}
