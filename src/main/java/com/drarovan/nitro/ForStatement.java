/*
 * Carries a for loop through each compiler step. accept opens a child scope marked as a loop and
 * places every present part in it. doAnalyze checks each part and replaces it with its simplified
 * form. registerSymbols emits four LLVM blocks (condition, body, update, end) joined by branches.
 * The reader constructor and serialize share one field order, in which only the body is required.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * A for loop: an optional loop variable or first statement, a condition (true when left out), an
 * update run after each pass and the body. A continue in the body goes on with the update.
 */
final class ForStatement extends Statement
{
    ForStatement(final VariableDeclaration variable, final Statement initializer, final Expression condition,
        final Statement update, final Statement body)
    {
        this.variable = variable;
        this.initializer = initializer;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    /**
     * Reads variable, initializer, condition and update as nullable nodes and the body as a
     * required one, in the order serialize writes them; changing either side alone breaks reading.
     */
    public ForStatement(final BinaryReader reader) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        this((VariableDeclaration) reader.readNullableNode(), (Statement) reader.readNullableNode(),
            (Expression) reader.readNullableNode(), (Statement) reader.readNullableNode(), (Statement) reader.readNode());
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException
    {
        writer.writeKind(NodeKind.ForStatement);
        writer.writeNullableNode(variable);
        writer.writeNullableNode(initializer);
        writer.writeNullableNode(condition);
        writer.writeNullableNode(update);
        writer.writeNode(body);
        writer.endNode();
    }

    @Override
    public void accept(final Scope2 parent) throws MultipleDeclarationException, DuplicateTypeException
    {
        // the loop variable lives in the loop's own scope
        super.accept(new Scope2(parent, "for"));
        // Marking the scope as a loop lets statements in the body tell they are inside one.
        getScope().markLoop();
        if (variable != null)
            variable.accept(getScope());
        if (initializer != null)
            initializer.accept(getScope());
        if (condition != null)
            condition.accept(getScope());
        if (update != null)
            update.accept(getScope());
        body.accept(getScope());
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException
    {
        if (variable != null)
            variable.ensureAnalyzed();
        if (initializer != null)
        {
            initializer.ensureAnalyzed();
            // simplifyStatement may return a different node, so the field is replaced; later steps
            // use the simplified form.
            initializer = initializer.simplifyStatement();
        }
        if (condition != null)
        {
            condition.ensureAnalyzed();
            condition = condition.resolve();
            // A condition of reference type is dereferenced before the boolean check.
            if (condition.getType().isReference())
                condition = ReferenceDereferenceExpression.dereference(ReferenceDereferenceExpression.dereference(condition));
            // The condition must end up boolean, or requireBoolean stops the compile.
            condition = TypeChecks.requireBoolean(condition);
        }
        if (update != null)
        {
            update.ensureAnalyzed();
            update = update.simplifyStatement();
        }
        body.ensureAnalyzed();
        body = body.simplifyStatement();
    }

    /**
     * A loop that never ends (no condition, or the constant true) can't be left other than by its
     * body.
     */
    @Override
    boolean isTerminal() throws CompilerErrorException, CompilerException
    {
        // For example, a body that always returns makes the loop terminal only with no condition
        // or a literal true; with any other condition the loop may end and control passes on.
        return body.isTerminal() && (condition == null
            || (condition instanceof BooleanValueExpression && ((BooleanValueExpression) condition).getValue()));
    }

    @Override
    void accept(final LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException
    {
        // This pass visits every part except the condition; the blocks and branches are emitted in
        // registerSymbols.
        if (variable != null)
            variable.resolve(writer);
        if (initializer != null)
            initializer.accept(writer);
        if (update != null)
            update.accept(writer);
        body.accept(writer);
    }

    @Override
    void registerSymbols(final LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException
    {
        // One id names all four blocks, so a loop inside a loop gets its own labels: id 7 gives
        // ForCond_7, ForStmt_7, ForUpdate_7 and ForEnd_7.
        final int unique = writer.nextMetadataId();
        final String condBlockName = "ForCond_" + unique;
        final String stmtBlockName = "ForStmt_" + unique;
        final String updateBlockName = "ForUpdate_" + unique;
        final String endBlockName = "ForEnd_" + unique;

        // Set before the body is emitted, so a continue in the body can branch to the update block
        // and a way out of the loop can branch to the end block.
        getScope().setLoopLabels(updateBlockName, endBlockName);
        emitDebugLocation(writer);

        if (variable != null)
            variable.resolveOnce(writer);
        if (initializer != null)
            initializer.registerSymbols(writer);
        // The current block has to end with a branch before the condition block starts.
        writer.createBranch(condBlockName, debugLocation);

        writer.startBlock(condBlockName);
        if (condition != null)
        {
            condition.registerSymbols(writer);
            // A false condition skips the body and goes to the end block.
            writer.createCondBranch(condition.getEmittedValue(), stmtBlockName, endBlockName, debugLocation);
        }
        else
        {
            // With no condition the loop always enters the body.
            writer.createBranch(stmtBlockName, debugLocation);
        }

        writer.startBlock(stmtBlockName);
        body.registerSymbols(writer);
        // A terminal body has already ended its block, so no second branch is added.
        if (!body.isTerminal())
            writer.createBranch(updateBlockName, debugLocation);

        writer.startBlock(updateBlockName);
        if (update != null)
            update.registerSymbols(writer);
        // This back edge repeats the loop by testing the condition again.
        writer.createBranch(condBlockName, debugLocation);

        // Code after the loop continues in the end block.
        writer.startBlock(endBlockName);
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException
    {
        writer.write("for (");
        if (variable != null)
            writer.write(variable.toSource());
        else if (initializer != null)
            writer.write(initializer.toSource());
        else
            writer.write(";");
        writer.write(" ");
        if (condition != null)
            condition.writeSource(writer);
        writer.write("; ");
        // The update's trailing ";" is removed because ")" follows, e.g. "x = x + 1;" becomes "x =
        // x + 1".
        if (update != null)
            writer.write(update.toSource().replaceAll(";$", ""));
        writer.writeLine(")");
        body.writeSource(writer);
    }

    @Override
    public Statement copyStatement()
    {
        // Each present part is copied and absent parts stay null, so the copy has not been placed
        // in a scope or analyzed.
        final ForStatement copy = new ForStatement(variable != null ? variable.copyVariable() : null,
            initializer != null ? initializer.copyStatement() : null, condition != null ? condition.copy() : null,
            update != null ? update.copyStatement() : null, body.copyStatement());
        copy.setLocation(getLocation());
        return copy;
    }

    private VariableDeclaration variable;
    private Statement initializer;
    /**
     * Null stands for a condition that is always true, which isTerminal and registerSymbols both
     * rely on.
     */
    private Expression condition;
    private Statement update;
    private Statement body;
}
