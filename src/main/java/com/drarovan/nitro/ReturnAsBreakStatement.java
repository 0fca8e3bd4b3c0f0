/*
 * Wraps a body so that a return inside it becomes a jump to the point just after the body. accept
 * opens a child scope marked for return-as-break and attaches the body to it. registerSymbols
 * creates a fresh block label, stores it as that scope's break label before the body is emitted,
 * then branches to the block and starts it. Source and serialized forms are only the body.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

final class ReturnAsBreakStatement extends Statement {
    private Statement body;

    ReturnAsBreakStatement(Statement body) {
        this.body = body;
    }

    @Override
    public void accept(Scope2 parent) throws MultipleDeclarationException, DuplicateTypeException {
        // The new scope is owned by this statement, so the return-as-break marking reaches only
        // the body.
        super.accept(new Scope2(parent, "return-as-break"));
        getScope().enableReturnAsBreak();
        body.accept(getScope());
    }

    @Override
    public Statement copyStatement() {
        final ReturnAsBreakStatement rabs = new ReturnAsBreakStatement(body.copyStatement());
        rabs.setLocation(getLocation());
        return rabs;
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        body.analyze();
        body = body.simplifyStatement();
    }

    @Override
    public void writeSource(final IndentingWriter w) throws IOException {
        body.writeSource(w);
    }

    @Override
    void accept(LlvmModuleWriter visitor) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        body.accept(visitor);
    }

    @Override
    public void registerSymbols(LlvmModuleWriter visitor) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        emitDebugLocation(visitor);

        // The metadata counter makes the label unique, for example ReturnToBreak_17.
        final String continueBlock = "ReturnToBreak_" + visitor.nextMetadataId();
        // Must be set before the body is emitted so that returns in the body have a target to
        // branch to.
        getScope().setBreakLabel(continueBlock);
        body.registerSymbols(visitor);

        // Closes the body's last block with a branch, so control that falls off the end also
        // reaches the continue block.
        visitor.createBranch(continueBlock, debugLocation);
        visitor.startBlock(continueBlock);
    }

    @Override
    public boolean isTerminal() {
        // Control always continues in the new block after the body.
        return false;
    }

    @Override
    public Copyable copyNode() {
        return copyStatement();
    }

    @Override
    public Object clone() {
        return copyStatement();
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException {
        // Written as the body it wraps, as in the source form.
        body.serialize(writer);
    }
}
