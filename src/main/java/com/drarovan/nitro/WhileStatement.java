/*
 * Models a while loop as a condition expression and a body statement. Both travel through the
 * binary node format in the same order. Analysis turns the condition into a resolved boolean and
 * simplifies the body, after which a constant false loop folds away. Code generation emits three
 * LLVM blocks for the test, the body and the exit, and records the loop labels in the loop's own
 * scope.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;


final class WhileStatement extends Statement
{
    /**
     * Reads the condition before the body, the order serialize writes them in.
     */
    public WhileStatement(final BinaryReader ser) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        condition = (Expression) ser.readNode ();
        body = (Statement) ser.readNode ();
    }

    public WhileStatement(final Expression condition, final Statement body)
    {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public void serialize(final BinaryWriter ser) throws IOException
    {
        ser.writeKind(NodeKind.WhileStatement);

        ser.writeNode(condition);
        ser.writeNode(body);

        ser.endNode();
    }

    public WhileStatement duplicate()
    {
        // Copies both parts and carries this node's location over to the copy.
        final WhileStatement statement = new WhileStatement (condition.copy(), body.copyStatement());
        statement.setLocation (getLocation());
        return statement;
    }

    @Override
    public void accept (final Scope2 parent) throws MultipleDeclarationException, DuplicateTypeException
    {
        // The loop gets its own child scope named "while", and markLoop flags it as a loop before
        // the condition and body join it.
        super.accept (new Scope2 (parent, "while"));

        getScope().markLoop ();
        condition.accept (getScope());
        body.accept (getScope());
    }

    @Override
    public void writeSource (final IndentingWriter writer) throws IOException
    {
        writer.write ("while (");
        condition.writeSource (writer);
        writer.writeLine (")");
        body.writeSource (writer);
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException
    {
        // The condition is wrapped twice in ReferenceDereferenceExpression, analysed, passed
        // through TypeChecks.requireBoolean and resolved; only the result is kept in the field.
        condition = new ReferenceDereferenceExpression (new ReferenceDereferenceExpression (condition));
        condition.performAnalysis ();

        condition = TypeChecks.requireBoolean (condition);
        condition = condition.resolve ();

        body.performAnalysis ();
        body = body.simplifyStatement ();
    }

    @Override
    public Statement simplifyStatement() throws CompilerErrorException, CompilerException
    {
        assert condition.isAnalyzed ();
        assert body.isAnalyzed ();

        // Only a condition folded to the literal false removes the loop: while (false) becomes an
        // EmptyStatement, and any other condition keeps this node.
        if (condition instanceof BooleanValueExpression && ! ((BooleanValueExpression) condition).getValue ())
            return new EmptyStatement ();

        return this;
    }

    @Override
    public boolean isTerminal() throws CompilerErrorException, CompilerException
    {
        // Terminal only when the body is terminal and the condition is the literal true; a
        // non-constant condition may turn false and leave the loop.
        if (!body.isTerminal ())
            return false;

        if (condition instanceof BooleanValueExpression && ((BooleanValueExpression) condition).getValue ())
            return true;

        return false;
    }

    @Override
    void accept (final LlvmModuleWriter visitor) throws CompilerErrorException, MissingFileException, CompilerException, IOException
    {
        condition.accept (visitor);
        body.accept (visitor);
    }

    @Override
    public void registerSymbols (final LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException
    {
        // A fresh metadata id makes the three block names unique per loop; for example, id 7 gives
        // WhileCond_7, WhileStmt_7 and WhileEnd_7.
        final int unique = writer.nextMetadataId();

        final String condBlockName = "WhileCond_" + unique;
        final String stmtBlockName = "WhileStmt_" + unique;
        final String endBlockName =  "WhileEnd_" + unique;

        // The scope records the condition and end labels before the body is emitted.
        getScope().setLoopLabels (condBlockName, endBlockName);

        emitDebugLocation (writer);

        // jump to condition block
        writer.createBranch(condBlockName, debugLocation);

        // In LLVM IR each block ends with a terminator, which the branch above supplies before the
        // condition block starts.
        writer.startBlock (condBlockName);
        condition.registerSymbols (writer);
        // True goes to the body block, false to the end block.
        writer.createCondBranch (condition.getEmittedValue(), stmtBlockName, endBlockName, debugLocation);

        writer.startBlock (stmtBlockName);
        body.registerSymbols (writer);

        // A terminal body already ended its block, so no back-branch is added; the end block is
        // opened unless the whole loop is terminal.
        if (!body.isTerminal ())
            writer.createBranch(condBlockName, debugLocation);
        if (!isTerminal ())
            writer.startBlock (endBlockName);
    }

    @Override
    public Statement copyStatement()
    {
        return duplicate();
    }

    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompilerException
    {
        return simplifyStatement();
    }

    @Override
    public Copyable copyNode()
    {
        return duplicate();
    }

    @Override
    public Object clone()
    {
        return duplicate();
    }

    private Expression condition;
    private Statement body;
}
