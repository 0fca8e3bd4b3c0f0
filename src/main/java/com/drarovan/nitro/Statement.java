package com.drarovan.nitro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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

    /**
     * Whether running the statement changes nothing: an empty statement.
     */
    protected boolean hasNoEffect() {
        return this instanceof EmptyStatement;
    }

    public abstract Statement copyStatement();

    /**
     * Resolving a statement checks it: a block only resolves its statements before they are
     * written.
     */
    @Override
    protected void resolveOperands() throws CompilerErrorException, CompilerException {
        ensureAnalyzed();
    }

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

    /**
     * Attaches the statement's source line and column to the instructions written for it from
     * here on; a statement the compiler made, with no location, gets its function's (LLVM wants a
     * location on every call in a function that has debug information).
     */
    void emitDebugLocation(LlvmModuleWriter writer) throws MissingFileException, CompilerException {
        debugLocation = new ArrayList<AbstractCodeElement>();
        final FunctionDeclaration function = getLocation() == null && getScope() != null ? getScope().getFunction() : null;
        final DebugLocation location = writer.getModule().getLineLocation(function != null ? function.getLocation() : getLocation(), getScope());
        if (location != null) {
            debugLocation.add(location);
        }
    }

    /**
     * The debug-info metadata attached to the instructions written for this statement.
     */
    protected List<AbstractCodeElement> debugLocation = new ArrayList<AbstractCodeElement>();
}
