/*
 * Continue statement that analysis accepts only inside a loop scope. Code is emitted in
 * registerSymbols, which branches to the scope's continue label.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

final class ContinueStatement extends Statement {
    ContinueStatement() {

    }

    public ContinueStatement(BinaryReader reader) {
        this();
    }

    @Override
    public void serialize(BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.ContinueStatement);
        writer.endNode();
    }

    @Override
    public void writeSource(IndentingWriter target) throws IOException {
        target.writeLine("continue;");
    }

    @Override
    protected void doAnalyze() throws UnexpectedStatementException {
        if (!getScope().isInLoop()) {
            throw new UnexpectedStatementException(this);
        }
    }

	@Override
	void accept(LlvmModuleWriter world) {}

    @Override
    public void registerSymbols(LlvmModuleWriter context) throws MissingFileException, CompilerException, IOException {
        emitDebugLocation(context);
        context.createBranch(getScope().getContinueLabel(), debugLocation);
        // The branch ends the current block, so a new block with a unique number is opened to hold
        // any instructions emitted after the continue.
        context.startBlock("PostContinue_" + context.nextMetadataId());
    }

    public ContinueStatement copy() {
        // The statement has no fields, so a copy carries over only the flag.
        var result = new ContinueStatement();
        result.setFlagged(isFlagged());
        return result;
		}

    @Override
    public Statement copyStatement() {
        return copy();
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
