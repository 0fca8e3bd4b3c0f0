package com.drarovan.nitro;

import java.io.IOException;

/**
 * Base for statements; every copy and simplify path goes through copyStatement and
 * simplifyStatement.
 */
abstract class Statement extends Copyable {
    abstract void accept(LlvmModuleWriter context)
        throws CompilerErrorException, MissingFileException, CompilerException, IOException;

    abstract void registerSymbols(LlvmModuleWriter context)
        throws CompilerErrorException, MissingFileException, CompilerException, IOException;

    /**
     * Default keeps the statement unchanged; subclasses return a replacement node.
     */
    public Statement simplifyStatement() throws CompilerErrorException, CompilerException {
        return this;
    }

    /**
     * Default says control can fall through past this statement.
     */
    boolean isTerminal() throws CompilerErrorException, CompilerException {
        return false;
    }

    public abstract Statement copyStatement();

    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompilerException {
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
