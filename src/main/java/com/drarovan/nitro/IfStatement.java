package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * An if statement: a condition, the statement run when it holds and an optional else statement
 * (null when there is none). Lowered to a conditional branch between a then block, an else block
 * and the block after the statement.
 */
final class IfStatement extends Statement
{
    /**
     * Reads condition, then-statement and else-statement (null when there is none), the
     * order serialize writes them.
     */
    public IfStatement(final BinaryReader ser) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        condition = (Expression) ser.readNode();
        thenStatement = (Statement) ser.readNode();
        elseStatement = (Statement) ser.readNullableNode();
    }

    public IfStatement(final Expression condition, final Statement thenStatement)
    {
        this(condition, thenStatement, null);
    }

    public IfStatement(final Expression condition, final Statement thenStatement, final Statement elseStatement)
    {
        this.condition = condition;
        this.thenStatement = thenStatement;
        this.elseStatement = elseStatement;
    }

    @Override
    public void serialize(final BinaryWriter ser) throws IOException
    {
        ser.writeKind(NodeKind.IfStatement);

        ser.writeNode(condition);
        ser.writeNode(thenStatement);
        ser.writeNullableNode(elseStatement);

        ser.endNode();
    }

    @Override
    public void accept(final Scope2 parent) throws MultipleDeclarationException, DuplicateTypeException
    {
        super.accept(parent);

        condition.accept(parent);
        // Each branch gets its own child scope, so locals declared in one do not leak.
        thenStatement.accept(new Scope2(parent, "then"));
        if (elseStatement != null)
            elseStatement.accept(new Scope2(parent, "else"));
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException
    {
        writer.write("if (");
        condition.writeSource(writer);
        writer.writeLine(")");
        thenStatement.writeSource(writer);
        if (elseStatement != null)
        {
            writer.writeLine("else");
            elseStatement.writeSource(writer);
        }
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException
    {
        // A reference-typed condition is read as a value.
        condition = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression(condition));
        condition.ensureAnalyzed();

        condition = TypeChecks.requireBoolean(condition);
        condition = condition.resolve();

        thenStatement.ensureAnalyzed();
        thenStatement = thenStatement.simplifyStatement();
        if (elseStatement != null)
        {
            elseStatement.ensureAnalyzed();
            elseStatement = elseStatement.simplifyStatement();
        }
    }

    /**
     * With a constant condition only the branch taken is left (an empty statement when it is the
     * missing else).
     */
    @Override
    public Statement simplifyStatement() throws CompilerErrorException, CompilerException
    {
        assert condition.isAnalyzed();

        if (condition instanceof BooleanValueExpression)
        {
            if (((BooleanValueExpression) condition).getValue())
                return thenStatement;
            return elseStatement != null ? elseStatement : new EmptyStatement();
        }

        return this;
    }

    /**
     * Terminal only when both branches are: without an else, control can always pass the statement.
     */
    @Override
    boolean isTerminal() throws CompilerErrorException, CompilerException
    {
        return elseStatement != null && thenStatement.isTerminal() && elseStatement.isTerminal();
    }

    @Override
    void accept(final LlvmModuleWriter visitor) throws CompilerErrorException, MissingFileException, CompilerException, IOException
    {
        condition.accept(visitor);
        thenStatement.accept(visitor);
        if (elseStatement != null)
            elseStatement.accept(visitor);
    }

    @Override
    void registerSymbols(final LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException
    {
        // One id per statement keeps block names unique, e.g. id 7 gives IfThen_7, IfElse_7 and
        // IfEnd_7.
        final int unique = writer.nextMetadataId();

        final String thenBlockName = "IfThen_" + unique;
        final String elseBlockName = "IfElse_" + unique;
        final String endBlockName = "IfEnd_" + unique;

        emitDebugLocation(writer);

        condition.registerSymbols(writer);
        writer.createCondBranch(condition.getEmittedValue(), thenBlockName,
                elseStatement != null ? elseBlockName : endBlockName, debugLocation);

        writer.startBlock(thenBlockName);
        thenStatement.registerSymbols(writer);
        // A terminal branch already ended its block.
        if (!thenStatement.isTerminal())
            writer.createBranch(endBlockName, debugLocation);

        if (elseStatement != null)
        {
            writer.startBlock(elseBlockName);
            elseStatement.registerSymbols(writer);
            if (!elseStatement.isTerminal())
                writer.createBranch(endBlockName, debugLocation);
        }

        // Nothing reaches the end block when both branches end their own.
        if (!isTerminal())
            writer.startBlock(endBlockName);
    }

    @Override
    public Statement copyStatement()
    {
        final IfStatement statement = new IfStatement(condition.copy(), thenStatement.copyStatement(),
                elseStatement != null ? elseStatement.copyStatement() : null);
        statement.setLocation(getLocation());
        return statement;
    }

    private Expression condition;
    private Statement thenStatement;
    private Statement elseStatement;
}
