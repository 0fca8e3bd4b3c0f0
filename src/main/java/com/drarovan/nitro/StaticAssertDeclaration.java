/*
 * A compile-time assertion at declaration level. doAnalyze analyzes and resolves the condition,
 * and it must end up as a BooleanValueExpression of BooleanType whose value is true, otherwise
 * analysis throws. It produces no code: both resolve methods are empty and isValid returns false.
 * writeSource prints it back as static_assert followed by the condition.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

final class StaticAssertDeclaration extends Declaration {
    /**
     * Not final because doAnalyze replaces it with its resolved form. writeSource,
     * getConditionText and copy see that form afterwards.
     */
    private Expression condition;

    StaticAssertDeclaration(final Expression condition) {
        this.condition = condition;
    }

    public StaticAssertDeclaration(final BinaryReader reader)
        throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException {
        this((Expression) reader.readNode());
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.StaticAssertDeclaration);
        serializer.writeNode(condition);
        serializer.endNode();
    }

    @Override
    void resolve(final LlvmModuleWriter context) {
    }

    @Override
    public void doResolve(final LlvmModuleWriter context) {
    }

    /**
     * The condition as source text, for the failure message.
     */
    String getConditionText() {
        return condition.toSource();
    }

    @Override
    public String describe() {
        // describe is not meant to be called for this declaration; any call throws.
        throw new IllegalStateException("The name of a static assertion should never be asked");
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public Declaration copy() {
        // Copies the condition and keeps the location, so a failure in the copy points at the same
        // source.
        final StaticAssertDeclaration answer = new StaticAssertDeclaration(condition.copy());
        answer.setLocation(getLocation());
        return answer;
    }

    /**
     * A file and a structure resolve their static assertions to have them checked.
     */
    @Override
    protected void resolveOperands() throws CompilerErrorException, CompilerException {
        // Resolving adds nothing beyond ensureAnalyzed; the check itself lives in doAnalyze.
        ensureAnalyzed();
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        condition.analyze();
        condition = condition.resolve();
        // The type is tested before constness, so a constant integer condition is reported as a
        // type mismatch rather than as not constant.
        if (!(condition.getType() instanceof BooleanType)) {
            throw new TypeMismatchException(condition, new BooleanType());
        }
        if (!(condition instanceof BooleanValueExpression)) {
            throw new CompilerException(getLocation(),
                "Expression is not a constant boolean value expression: " + condition.toSource());
        }
        final BooleanValueExpression booleanValueExpression = (BooleanValueExpression) condition;
        // Only a resolved constant false reaches this throw. The exception receives this
        // declaration, which can supply the condition text.
        if (!booleanValueExpression.isTrue()) {
            throw new StaticAssertionFailedException(this);
        }
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writer.write("static_assert ");
        condition.writeSource(writer);
        writer.writeLine(";");
    }

    @Override
    public void accept(final Scope2 scope)
        throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(scope);
        condition.accept(getScope());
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
