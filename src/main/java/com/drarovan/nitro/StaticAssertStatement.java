/*
 * The statement form of the compile-time assertion. It is checked only during analysis and writes
 * nothing to the module, because accept and registerSymbols on the module writer are empty. The
 * condition is resolved in place and must be a BooleanValueExpression of BooleanType whose value
 * is true.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

class StaticAssertStatement extends Statement {
    /**
     * Replaced by its resolved form in doAnalyze; writeSource, getConditionText and copyStatement
     * use that form afterwards.
     */
    private Expression condition;

    StaticAssertStatement(final Expression condition) {
        this.condition = condition;
    }

    public StaticAssertStatement(final BinaryReader reader)
        throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Expression) reader.readNode());
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.StaticAssertStatement);
        serializer.writeNode(condition);
        serializer.endNode();
    }

    @Override
    void accept(final LlvmModuleWriter context) {
    }

    @Override
    void registerSymbols(final LlvmModuleWriter context) {
    }

    @Override
    public Statement copyStatement() {
        // The copy keeps the source location, so a failure in it reports the same place.
        final StaticAssertStatement answer = new StaticAssertStatement(condition.copy());
        answer.setLocation(getLocation());
        return answer;
    }

    @Override
    public void accept(final Scope2 scope)
        throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(scope);
        condition.accept(getScope());
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        condition.analyze();
        condition = condition.resolve();
        // Constness is tested first here, so a non-constant condition is reported as not constant
        // even when its type is not boolean. The declaration form tests the type first.
        if (!(condition instanceof BooleanValueExpression)) {
            throw new CompilerException(getLocation(),
                "Expression is not a constant boolean value expression: " + condition.toSource());
        }
        if (!(condition.getType() instanceof BooleanType)) {
            throw new TypeMismatchException(condition, new BooleanType());
        }

        final BooleanValueExpression booleanValueExpression = (BooleanValueExpression) condition;
        // A constant true passes silently. A constant false throws with this statement, from which
        // the message can get the condition text.
        if (!booleanValueExpression.isTrue()) {
            throw new StaticAssertionFailedException(this);
        }
    }

    /**
     * The condition as source text, for the failure message.
     */
    String getConditionText() {
        return condition.toSource();
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writer.write("static_assert ");
        condition.writeSource(writer);
        writer.writeLine(";");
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
