/*
 * Implements a run-time assertion by building, in accept, the statement "if (!condition) trap;"
 * and delegating to it. Analysis always checks the built statement, so a bad condition is reported
 * whether or not assertions are on. The flag from the build settings is read only at emission, in
 * both LLVM passes, and decides whether the built statement writes anything.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Run-time assertion: "assert condition;". With assertions enabled in the build settings it is
 * lowered to "if (!condition) trap;"; otherwise it emits nothing.
 */
class AssertStatement extends Statement {
    private Expression condition;
    /**
     * Built in accept; null until then, so accept must come before doAnalyze or emission.
     */
    private Statement lowered;

    AssertStatement(final Expression condition) {
        this.condition = condition;
    }

    public AssertStatement(final BinaryReader reader)
        throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Expression) reader.readNode());
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.AssertStatement);
        serializer.writeNode(condition);
        serializer.endNode();
    }

    private boolean isEnabled() {
        final BuildSettings settings = getScope().getSettings();
        // No settings means assertions off, and nothing is emitted.
        return settings != null && settings.getFlags().isAssertionsEnabled();
    }

    @Override
    public void accept(final Scope2 scope)
        throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(scope);
        // The if gets a copy of the condition, so serialize, writeSource and copyStatement keep
        // using the condition as written.
        lowered = new IfStatement(new BangExpression(condition.copy()), new TrapStatement());
        lowered.setLocation(getLocation());
        lowered.accept(getScope());
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        // Runs whatever the flag says, so type errors in the condition are reported even in builds
        // without assertions.
        lowered.ensureAnalyzed();
    }

    @Override
    void accept(final LlvmModuleWriter context) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        // The same check guards both passes, so the if is either written by both or skipped by
        // both.
        if (isEnabled()) {
            lowered.accept(context);
        }
    }

    @Override
    void registerSymbols(final LlvmModuleWriter context) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        if (isEnabled()) {
            lowered.registerSymbols(context);
        }
    }

    @Override
    public Statement copyStatement() {
        // The copy is built from the condition alone; its own lowered if is built when the copy is
        // placed in a scope.
        final AssertStatement answer = new AssertStatement(condition.copy());
        answer.setLocation(getLocation());
        return answer;
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writer.write("assert ");
        condition.writeSource(writer);
        writer.writeLine(";");
    }
}
